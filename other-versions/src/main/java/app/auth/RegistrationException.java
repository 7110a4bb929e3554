package app.auth;

/** Registro inválido - usado para os códigos EMAIL_TAKEN, UNDERAGE e BIRTH_INVALID. */
public final class RegistrationException extends ApiException {
    /**
     * One class covers every registration failure, so the message is what tells the cases apart.
     */
    public RegistrationException(String message) {
        super(message);
    }
}
