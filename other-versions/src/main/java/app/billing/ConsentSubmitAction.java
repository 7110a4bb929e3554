/*
 * Validates a form held in MutableState fields and, when the checks pass, launches a SubmitTask in
 * the given scope. Screens.readFlag on nameState decides which fields are required. A failed check
 * writes a message to errorState and returns without touching loadingState. On success, loading is
 * switched on and the error is cleared. The task then receives the repository, all ten
 * MutableState fields, the success callback and sessionKey.
 */
package app.billing;

import app.auth.AuthRepository;

import core.Unit;

import coroutines.Launcher;

import functions.Function0;

import jvm.ContinuationBase;

import runtime.MutableState;

import scopes.Scope;

import screens.Screens;

import strings.Strings;

public final class ConsentSubmitAction extends ContinuationBase implements Function0 {
    public final String defaultError;
    public final Scope scope;
    public final MutableState passwordState;
    public final MutableState stateR;
    public final MutableState loadingState;
    public final MutableState stateS;
    public final MutableState stateT;
    public final MutableState nameState;
    public final MutableState emailState;
    public final MutableState errorState;
    public final MutableState stateX;
    public final AuthRepository repository;
    public final MutableState termsAccepted;
    public final Function0 onSuccess;
    public final String sessionKey;

    public ConsentSubmitAction(String defaultError, Scope scope, MutableState nameState, MutableState emailState, MutableState passwordState, MutableState errorState, MutableState stateR, MutableState stateS, MutableState stateT, MutableState termsAccepted, MutableState loadingState, AuthRepository repository, MutableState stateX, Function0 onSuccess, String sessionKey) {
        super(0);
        this.defaultError = defaultError;
        this.scope = scope;
        this.nameState = nameState;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.errorState = errorState;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.termsAccepted = termsAccepted;
        this.loadingState = loadingState;
        this.repository = repository;
        this.stateX = stateX;
        this.onSuccess = onSuccess;
        this.sessionKey = sessionKey;
    }

    @Override
    public final Object invoke() {
        String defaultError = this.defaultError;
        boolean currentState = Screens.readFlag(this.nameState);
        MutableState errorState = this.errorState;
        // When the flag is false, only email and password must be non-blank, and the terms state
        // is never read on this path.
        if (!currentState) {
            if (Strings.isBlank((String) this.emailState.getValue()) || Strings.isBlank((String) this.passwordState.getValue())) {
                errorState.setValue(defaultError);
                return Unit.INSTANCE;
            }
        } else {
            // When the flag is true, stateR, stateS, stateT and the password must all be
            // non-blank, and emailState is not checked. For example, a blank stateS stops here
            // with defaultError even if the terms are accepted.
            if (Strings.isBlank((String) this.stateR.getValue()) || Strings.isBlank((String) this.stateS.getValue()) || Strings.isBlank((String) this.stateT.getValue()) || Strings.isBlank((String) this.passwordState.getValue())) {
                errorState.setValue(defaultError);
                return Unit.INSTANCE;
            }

            // The terms are checked only after the blank-field test, so a form with both a blank
            // field and unaccepted terms shows defaultError rather than this message. The state
            // must hold a non-null Boolean for the unboxing to succeed.
            if (!((Boolean) this.termsAccepted.getValue()).booleanValue()) {
                errorState.setValue("Aceite os Termos para continuar.");
                return Unit.INSTANCE;
            }

        }

        // Loading is set and the old error cleared before launch is called, so both values are
        // already in place when the task is handed over.
        this.loadingState.setValue(true);
        errorState.setValue(null);
        Launcher.launch(this.scope, null, null, new SubmitTask(this.repository, this.nameState, this.stateR, this.stateS, this.stateT, this.passwordState, this.stateX, this.termsAccepted, this.emailState, this.loadingState, this.onSuccess, this.sessionKey, errorState, null), 3);
        return Unit.INSTANCE;
    }
}
