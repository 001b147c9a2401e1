/*
 * Five fixed error kinds; their order here sets each ordinal.
 */
package login;

public enum LoginError {
    INCORRECT_EMAIL,
    INCORRECT_CREDENTIALS,
    LIMIT,
    CONNECTION,
    UNKNOWN_ERROR
}
