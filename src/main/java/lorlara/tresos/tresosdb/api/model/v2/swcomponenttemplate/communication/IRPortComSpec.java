/*
 * Declares the root contract for com-specs on required ports: a link to the abstract required port
 * prototype, with getter, valid getter, validity and optional flags, and a setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;

/**
 * Abstract root of the com-specs of required ports.
 */
public interface IRPortComSpec extends IEntity {

  IAbstractRequiredPortPrototype getAbstractRequiredPortPrototype();
  IAbstractRequiredPortPrototype getValidAbstractRequiredPortPrototype();
  boolean isAbstractRequiredPortPrototypeValid();
  boolean isAbstractRequiredPortPrototypeOptional();
  void setAbstractRequiredPortPrototype(IAbstractRequiredPortPrototype abstractRequiredPortPrototype) throws TresosDBException;
  
  /**
   * For the RPortPrototype, only the optional and validity flags are declared here, with no getter
   * or setter.
   */
  boolean isRPortPrototypeOptional();
  boolean isRPortPrototypeValid();

}
