/*
 * Three flags naming which overlay of the welcome stage is shown: privacy policy, terms or login.
 */
package onboarding.welcome;

public interface WelcomeState {
   void setPrivacyPolicy(boolean value);

   boolean isPrivacyPolicy();

   void setTerms(boolean value);

   boolean isTerms();

   void setLogin(boolean value);

   boolean isLogin();
}
