// Stand-in for the ads SDK's remote mediation adapter listener: c() ad closed, r() ad opened.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface MediationAdapterListener {
    void c() throws RemoteException;

    void r() throws RemoteException;
}
