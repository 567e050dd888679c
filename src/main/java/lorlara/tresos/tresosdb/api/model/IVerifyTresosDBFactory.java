/*
 * Lets DataModelAccess verify a root only when its factory implements this.
 */
package lorlara.tresos.tresosdb.api.model;

public interface IVerifyTresosDBFactory extends ITresosDBFactory {

    IVerifier getVerifier();

}
