// Stand-in for the remote-config library's in-memory config cache (the library is not on the class path): the cached container that ConfigCommitFunction sets.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public class a_2 {
    /** The cached config container, as a completed task. */
    public Task<b_2> c;
}
