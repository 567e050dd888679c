package lorlara.tresos.tresosdb.api.model;

/**
 * Marker interface for all implementations of model merge options.
 */
public interface IMergeOptions {

}
