// Stand-in for the remote-config library's config container (the library is not on the class path): what ConfigCommitFunction caches and passes on.
package com.google.firebase.remoteconfig.internal;

public class b_2 {
}
