/*
 * Declares an IJ1939Cluster entity that extends IAbstractCanCluster with one long NetworkId and
 * two boolean flags, UsesAddressArbitration and Request2Support. Each uses six methods: getter,
 * isValid, getValid, setter, setInvalid and isOptional. Only getValid and the two mutators declare
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IJ1939Cluster extends IEntity, IAbstractCanCluster {
  /**
   * getNetworkId returns a plain long, which gives no sign of validity by itself; isNetworkIdValid
   * reports that.
   */
  long getNetworkId();

  boolean isNetworkIdValid();

  long getValidNetworkId() throws TresosDBException;

  void setNetworkId(long value) throws TresosDBException;

  void setNetworkIdInvalid() throws TresosDBException;

  boolean isNetworkIdOptional();

  boolean getUsesAddressArbitration();

  boolean isUsesAddressArbitrationValid();

  boolean getValidUsesAddressArbitration() throws TresosDBException;

  void setUsesAddressArbitration( boolean usesAddressArbitration ) throws TresosDBException;

  void setUsesAddressArbitrationInvalid() throws TresosDBException;

  boolean isUsesAddressArbitrationOptional();

  boolean getRequest2Support();

  boolean isRequest2SupportValid();

  boolean getValidRequest2Support() throws TresosDBException;

  void setRequest2Support( boolean request2Support ) throws TresosDBException;

  void setRequest2SupportInvalid() throws TresosDBException;

  boolean isRequest2SupportOptional();
}
