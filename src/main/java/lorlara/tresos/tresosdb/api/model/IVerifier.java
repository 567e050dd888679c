package lorlara.tresos.tresosdb.api.model;

/**
 * A verifier that can be passed to {@link IEntity#verify(IVerifier, boolean, lorlara.tresos.lib2.api.log.APIOperationStatus)}.
 */
public interface IVerifier {
}
