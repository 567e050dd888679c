/*
 * Declares an identifiable entity with one long Address and a link to an ISoAdConfig, the type
 * that also keeps ILogicAddress entries in a String-keyed map. Address uses six methods: getter,
 * isValid, getValid, setter, setInvalid and isOptional. The link has a getter, getValid, isValid,
 * isOptional and a setter, with no setInvalid, and only that setter declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface ILogicAddress extends IEntity, IIdentifiable {
  long getAddress();

  boolean isAddressValid();

  /**
   * getValidAddress is the only read of Address declared to throw TresosDBException.
   */
  long getValidAddress() throws TresosDBException;

  void setAddress(long value) throws TresosDBException;

  void setAddressInvalid() throws TresosDBException;

  boolean isAddressOptional();

  /**
   * <em>soAdConfig</em> : instance of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig}
   */
  ISoAdConfig getSoAdConfig();

  ISoAdConfig getValidSoAdConfig();

  /**
   * <em>soAdConfig</em> : instance of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig}
   */
  boolean isSoAdConfigValid();

  /**
   * <em>soAdConfig</em> : instance of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig}
   */
  boolean isSoAdConfigOptional();

  /**
   * @param soAdConfig is instance of {@link lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig}
   */
  void setSoAdConfig( ISoAdConfig soAdConfig ) throws TresosDBException;
}
