// Stand-in for the host studio's annotation of the same name (the studio itself is not available).
package lorlara.tresos.lib2.api.internal;

/** Marks an element as internal, not part of the API. */
public @interface Internal {
}
