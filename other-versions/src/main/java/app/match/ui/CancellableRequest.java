package app.match.ui;

import G.A0_2;

public final class CancellableRequest {

    public final FontSpec key;
    public final q3.f_2 continuation;

    public CancellableRequest(FontSpec key, q3.f_2 continuation) {
        this.key = key;
        this.continuation = continuation;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            Class cls = other.getClass();
            if (CancellableRequest.class == cls) {
                CancellableRequest request = (CancellableRequest)other;
                if (!h3.i.a(this.key, request.key)) {
                    return false;
                } else {
                    return this.continuation.equals(request.continuation);
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = this.key.hashCode();
        result = 31 * result + this.continuation.hashCode();
        return result;
    }

    // Resumes the waiting caller with Dismissed while it is still active.
    public final void cancel() {
        q3.f_2 c = this.continuation;
        c.getClass();
        if (q3.f_2.r.get(c) instanceof q3.i0_2) {
            c.resumeWith(A0_2.Dismissed);
        }
    }
}
