/*
 * Extends the database factory contract with access to a verifier.
 */
package lorlara.tresos.tresosdb.api.internal.verifier;

import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;

public interface IVerifyTresosDBFactory extends ITresosDBFactory {

  public IVerifier getVerifier();
}
