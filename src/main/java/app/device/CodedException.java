/*
 * Checked exception that pairs a message, and optionally a cause, with an integer code that
 * callers read from the public errorNo field.
 */
package app.device;

/**
 * An exception carrying a numeric error code.
 */
public class CodedException extends Exception {

    public final int errorNo;

    public CodedException(int errorNo, String errorData) {
        super(errorData);
        this.errorNo = errorNo;
    }

    public CodedException(int errorNo, String errorData, Throwable throwable) {
        super(errorData, throwable);
        this.errorNo = errorNo;
    }
}
