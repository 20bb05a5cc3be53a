// Stand-in for AndroidVideoCache (com.danikula.videocache), which no registry serves: names
// the cache file of a url (package q is the library's obfuscated file package).
package com.danikula.videocache.q;

public interface FileNameGenerator {

    String generate(String url);
}
