// Stand-in for the remote-config library's config cache (the library is not on the class path): the cached container that ConfigCommitFunction sets and the file StorageTask writes it to.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import app.config.SharedFileStore;

public class a_2 {
    /** The cached config container, as a completed task. */
    public Task<b_2> c;
    /** The file the container is stored in. */
    public SharedFileStore b;
}
