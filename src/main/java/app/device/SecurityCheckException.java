package app.device;

/**
 * An exception which is thrown when a security check cannot be carried out.
 */
public class SecurityCheckException extends CodedException {

    /**
     * Passes a numeric error code and a data string to CodedException. The three-argument form
     * also keeps the underlying cause.
     */
    public SecurityCheckException(int errorNo, String errorData) {
        super(errorNo, errorData);
    }

    public SecurityCheckException(int errorNo, String errorData, Throwable throwable) {
        super(errorNo, errorData, throwable);
    }

}
