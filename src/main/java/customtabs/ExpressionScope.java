/*
 * Bundles four untyped slots whose meaning depends on the constructor that filled them: a squaring
 * matrix over a Galois field and its inverse, an encoding record, a throwable chain snapshot, a
 * Custom Tabs session, pools and maps chosen by mode, a chain of evaluation scopes, or dialog
 * texts. Each method casts the slots to one of these layouts, so it fails with ClassCastException
 * on an object built another way. visit needs the mode 2 layout, whose store is a SimpleArrayMap
 * of dependency lists. The scope methods need the evaluator layout, where parent links to the
 * enclosing scope, variables and functions are maps, and store is the evaluator.
 */
package customtabs;

import android.support.customtabs.ICustomTabsService;

import android.content.ComponentName;
import android.util.SparseArray;

import androidx.appcompat.widget.m_2;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import encoding.EncodingParameters;

import galois.FieldPolynomial;
import galois.GaloisField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.core.SolverVariable;
import pool.SimplePool;

import serial.Block;
import serial.Signal;
import serial.Value;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

public final class ExpressionScope {
    public Object parent;
    public Object store;
    public Object variables;
    public Object functions;

    /**
     * For each k below the degree n of poly, builds the row x^(2k) mod poly into variables, then
     * inverts those rows into functions. Example: degree 4 keeps rows x^0 and x^2 as they are and
     * reduces x^4 and x^6 mod poly.
     */
    public ExpressionScope(GaloisField field, FieldPolynomial poly) {
        parent = field;
        store = poly;
        int[] polyCoefficients = poly.coefficients;
        // len is the degree whenever the top stored coefficient is nonzero; a degree-4 polynomial
        // stored in five coefficients gives 4.
        int len = polyCoefficients.length - 1;
        // only the top coefficient decides whether the degree is valid
        if (polyCoefficients[len] == 0) {
            len = -1;
        }
        variables = new FieldPolynomial[len];

        // rows of x^(2k); below half the degree no reduction is needed
        int k;
        // len >> 1 keeps 2k below len. For odd len such as 5, the row x^4 is also below the
        // degree; the second loop builds it and its while loop never runs, leaving it unchanged.
        for (k = 0; k < len >> 1; k++) {
            // An array of length 2k+1 whose only set entry is the top one, equal to 1, is the
            // monomial x^(2k).
            int[] coeff = new int[(k << 1) + 1];
            coeff[k << 1] = 1;
            ((FieldPolynomial[]) variables)[k] = new FieldPolynomial((GaloisField) parent, coeff);
        }
        // the remaining rows are x^(2k) reduced modulo the polynomial
        for (; k < len; k++) {
            int[] coeff = new int[(k << 1) + 1];
            coeff[k << 1] = 1;
            FieldPolynomial var = new FieldPolynomial((GaloisField) parent, coeff);

            int[] extra = var.coefficients;
            int[] present = ((FieldPolynomial) store).coefficients;
            int degree = FieldPolynomial.degree(present);
            // A zero divisor has degree -1 and is rejected before dividing.
            if (degree == -1) throw new ArithmeticException("Division by zero");
            int[] result = new int[extra.length];

            int presentDegree = FieldPolynomial.degree(present);
            int presentCoeff = presentDegree == -1 ? 0 : present[presentDegree];
            // This is the inverse of the divisor's leading coefficient, so that scale times that
            // coefficient equals result's leading coefficient.
            int modulus = var.field.inverse(presentCoeff);
            System.arraycopy(extra, 0, result, 0, extra.length);
            // Long division: while result's degree is at least the divisor's, the divisor is
            // shifted up by the gap, scaled, and added into result by addCoefficients; what is
            // left becomes row k.
            while (degree <= FieldPolynomial.degree(result)) {
                GaloisField fd = var.field;
                int i2 = FieldPolynomial.degree(result);
                int resultCoeff = i2 == -1 ? 0 : result[i2];
                int scale = fd.multiply(resultCoeff, modulus);
                int shift = FieldPolynomial.degree(result) - degree;
                int[] product;
                int idxTemp = FieldPolynomial.degree(present);
                if (idxTemp == -1) {
                    product = new int[1];
                } else {
                    // Copying the divisor's coefficients into a longer array starting at index
                    // shift multiplies it by x^shift.
                    product = new int[idxTemp + shift + 1];
                    System.arraycopy(present, 0, product, shift, idxTemp + 1);
                }
                result = var.addCoefficients(var.scaleCoefficients(product, scale), result);
            }
            ((FieldPolynomial[]) variables)[k] = new FieldPolynomial(var.field, result);
        }

        // inverts the squaring matrix by Gauss-Jordan elimination
        int[] storeCoefficients = ((FieldPolynomial) store).coefficients;
        int size = -1;
        // size repeats the degree test above, so it equals len.
        int top = storeCoefficients.length - 1;
        if (storeCoefficients[top] != 0) {
            size = top;
        }
        FieldPolynomial[] pot = new FieldPolynomial[size];
        // Elimination works on pot, whose rows are built from each row of variables with the
        // one-argument FieldPolynomial constructor.
        for (k = size - 1; k >= 0; k--) {
            pot[k] = new FieldPolynomial(((FieldPolynomial[]) variables)[k]);
        }

        FieldPolynomial[] matrix = new FieldPolynomial[size];
        functions = matrix;
        // matrix is also stored in functions. It starts from FieldPolynomial(field, k) rows and
        // gets every swap, scaling and addition made to pot, so once pot is reduced it holds the
        // inverse.
        for (k = size - 1; k >= 0; k--) {
            matrix[k] = new FieldPolynomial((GaloisField) parent, k);
        }
        for (k = 0; k < size; k++) {
            // On a zero pivot, the first lower row with a nonzero entry in column k is swapped in,
            // together with its matrix row.
            if (pot[k].getCoefficient(k) == 0) {
                boolean found = false;
                for (int i = k + 1; i < size; i++) {
                    if (pot[i].getCoefficient(k) != 0) {
                        FieldPolynomial t = pot[k];
                        pot[k] = pot[i];
                        pot[i] = t;
                        t = matrix[k];
                        matrix[k] = matrix[i];
                        matrix[i] = t;
                        // Setting i to size ends the search after the first swap.
                        i = size;
                        found = true;
                    }
                }
                // If no such row exists, column k cannot get a pivot, so the rows are dependent.
                if (!found)
                    throw new ArithmeticException("Squaring matrix is not invertible.");
            }

            // The pivot row and its matrix row are scaled by the inverse of the pivot, which makes
            // entry k equal 1.
            int i = pot[k].getCoefficient(k);
            i = ((GaloisField) parent).inverse(i);
            FieldPolynomial p = pot[k];
            if (!p.field.isElement(i)) {
                throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
            }
            p.coefficients = p.scaleCoefficients(p.coefficients, i);
            p.updateDegree();
            FieldPolynomial q = matrix[k];
            if (!q.field.isElement(i)) {
                throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
            }
            q.coefficients = q.scaleCoefficients(q.coefficients, i);
            q.updateDegree();
            // Every other row with a nonzero entry t in column k gets t times the pivot row added
            // to it, and its matrix row gets the same addition.
            for (i = 0; i < size; i++) {
                if (k == i) continue;
                int t = pot[i].getCoefficient(k);
                if (t == 0) continue;
                FieldPolynomial scaledRow = pot[k].multiplyByElement(t);
                FieldPolynomial scaledInverse = matrix[k].multiplyByElement(t);
                FieldPolynomial row = pot[i];
                row.coefficients = row.addCoefficients(row.coefficients, scaledRow.coefficients);
                row.updateDegree();
                FieldPolynomial inverseRow = matrix[i];
                inverseRow.coefficients = inverseRow.addCoefficients(inverseRow.coefficients, scaledInverse.coefficients);
                inverseRow.updateDegree();
            }
        }
    }

    /**
     * Holds a name, two byte arrays and encoding parameters, in that slot order, without checking
     * any of them.
     */
    public ExpressionScope(String name, byte[] firstBytes, byte[] secondBytes, EncodingParameters parameters) {
        parent = name;
        store = firstBytes;
        variables = secondBytes;
        functions = parameters;
    }

    /**
     * Snapshot of a throwable: its message, its class name and its trimmed stack trace. functions
     * holds the cause converted the same way, recursively, and is null at the root cause.
     */
    public ExpressionScope(Throwable throwable, StackTraceTrimmingStrategy trimmer) {
        parent = throwable.getLocalizedMessage();
        store = throwable.getClass().getName();
        variables = trimmer.trim(throwable.getStackTrace());
        functions = (throwable.getCause() != null) ? new ExpressionScope(throwable.getCause(), trimmer) : null;
    }

    /**
     * Custom Tabs session slots: a new Object in parent, then the service, the callback and the
     * component name.
     */
    public ExpressionScope(ICustomTabsService service, SessionCallback callback, ComponentName componentName) {
        parent = new Object();
        store = service;
        variables = callback;
        functions = componentName;

    }

    /**
     * Mode 2 gives a pool, a SimpleArrayMap for visit's dependency lists, a list and a set. Mode 3
     * gives array maps and sparse arrays. Any other value, such as 0, gives three pools of 256 and
     * a 32-slot SolverVariable array.
     */
    public ExpressionScope(int i) {
        if (i == 2) {
            parent = new SimplePool(10, 1);
            store = new SimpleArrayMap();
            variables = new ArrayList();
            functions = new HashSet();
        } else if (i != 3) {
            parent = new SimplePool(256, 0);
            store = new SimplePool(256, 0);
            variables = new SimplePool(256, 0);
            functions = new SolverVariable[32];
        } else {
            parent = new ArrayMap();
            store = new SparseArray();
            variables = new LongSparseArray();
            functions = new ArrayMap();
        }
    }

    /**
     * Evaluation scope with empty variable and function maps, a link to the enclosing scope (null
     * at the root) and the evaluator that evaluate calls.
     */
    public ExpressionScope(ExpressionScope parentScope, m_2 evaluator) {
        variables = new HashMap<>();
        functions = new HashMap<>();
        parent = parentScope;
        store = evaluator;

    }


    /**
     * Dialog text slots. str is not null-checked while the two button texts are, and store stays
     * null.
     */
    public ExpressionScope(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str2, "btnPositive");
        Intrinsics.checkNotNullParameter(str3, "btnNegative");
        this.parent = str;
        this.store = null;
        this.variables = str2;
        this.functions = str3;
    }

    /**
     * Depth-first topological sort: output collects each finished node after its dependencies,
     * while temp holds the current path. Example: with store A->[B] and B->[C], visit(A) appends
     * C, B, A.
     */
    public final void visit(Object node, ArrayList output, HashSet temp) {
        // Nodes that are already finished are skipped, so a shared dependency is emitted only
        // once.
        if (output.contains((Object) node)) {
            return;
        }

        // Meeting a node that is still on the current path means the graph has a cycle.
        if (temp.contains((Object) node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }

        temp.add((Object) node);
        // A node with no entry has no dependencies.
        ArrayList neighbors = (ArrayList) ((SimpleArrayMap) store).getOrDefault((Object) node, (Object) null);
        if (neighbors != null) {
            for (int i = 0, l2 = neighbors.size(); i < l2; i++) {
                visit(neighbors.get(i), output, temp);
            }
        }
        // Taking the node off the path before finishing it keeps later visits through other
        // branches from reporting a false cycle.
        temp.remove((Object) node);
        output.add((Object) node);
    }

    /**
     * The child shares this scope's evaluator and looks up names it lacks through this scope.
     */
    public final ExpressionScope createChild() {
        ExpressionScope me = this;
        ExpressionScope scope = new ExpressionScope(me, (m_2) store);
        return scope;
    }

    /**
     * The evaluator's o receives this scope, so names in expr are resolved starting here.
     */
    public final Value evaluate(Value expr) {
        return ((m_2) store).o(this, expr);
    }

    /**
     * Runs the block's entries in index order and returns the last value. A Signal result stops
     * the run and is returned as is, and an empty block gives Value.UNDEFINED.
     */
    public final Value evaluateBlock(Block block) {
        Iterator iterator = block.indexIterator();
        Value result = Value.UNDEFINED;
        while (iterator.hasNext()) {
            result = ((m_2) store).o(this, block.get((Integer) iterator.next()));
            if (result instanceof Signal) {
                break;
            }
        }
        return result;
    }

    /**
     * Looks the key up here, then in each enclosing scope in turn; a name still undefined at the
     * root throws IllegalArgumentException naming it.
     */
    public final Value resolve(String key) {
        Value value;
        if (((Map) variables).containsKey(key)) {
            value = (Value) ((Map) variables).get(key);
        } else {
            ExpressionScope scope = (ExpressionScope) parent;
            if (scope != null) {
                value = (Value) scope.resolve(key);
            } else {
                throw new IllegalArgumentException(String.format("%s is not defined", key));
            }
        }
        return value;
    }



    /**
     * Binds the name only in this scope, hiding any outer binding. Names present in functions are
     * ignored, and a null value removes the local binding.
     */
    public final void defineLocal(String name, Value value) {
        if (((Map) functions).containsKey(name)) return;
        if (value == null) {
            ((Map) variables).remove(name);
        } else {
            ((Map) variables).put(name, value);
        }
    }

    /**
     * Updates the nearest scope that already defines the name, and binds it here if none does.
     * Example: for a name defined only in the parent, assign changes the parent and leaves this
     * scope's map unchanged.
     */
    public final void assign(String name, Value value) {
        ExpressionScope scope = this ;
        if (!((Map) variables).containsKey(name)) {
            ExpressionScope scope2 = (ExpressionScope) parent;
            if (scope2 != null && scope2.isDefined(name)) {
                scope = (ExpressionScope) parent;
                scope.assign(name, value);
                return;
            }
        }
        // A name in the target scope's functions map is never overwritten.
        if (((Map) functions).containsKey(name)) return;
        if (value == null) {
            ((Map) variables).remove(name);
        } else {
            ((Map) variables).put(name, value);
        }
    }

    /**
     * Walks the parent chain checking only the variables maps, so a name held only in functions
     * counts as undefined.
     */
    public final boolean isDefined(String name) {
        ExpressionScope scope = this ;
        while (true) {
            if (((Map) scope.variables).containsKey(name)) {
                return true;
            }
            scope = (ExpressionScope) scope.parent;
            if (scope == null) {
                return false;
            }
        }
    }
}
