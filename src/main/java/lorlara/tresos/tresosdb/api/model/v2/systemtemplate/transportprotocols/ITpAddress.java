/*
 * Declares a transport-protocol address, an identifiable entity with a long numeric address and
 * back references to four kinds of TP config: FlexRay, J1939, LIN and FlexRay AR. Each reference
 * has the same get, checked get, validity, optionality and set methods, so one address type serves
 * all four protocols.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface ITpAddress extends IEntity, IIdentifiable {

	/**
	 * The getter returns a primitive long, so it always yields a number. Validity is tracked
	 * separately through isTpAddressValid, and getValidTpAddress declares TresosDBException.
	 */
	long getTpAddress();

	boolean isTpAddressValid();

	long getValidTpAddress() throws TresosDBException;

	void setTpAddress(long tpAddress) throws TresosDBException;

	void setTpAddressInvalid() throws TresosDBException;

	boolean isTpAddressOptional();

	IFlexrayTpConfig getFlexrayTpConfig();

	IFlexrayTpConfig getValidFlexrayTpConfig();

	boolean isFlexrayTpConfigValid();

	boolean isFlexrayTpConfigOptional();

	void setFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig) throws TresosDBException;

	IJ1939TpConfig getJ1939TpConfig();

	IJ1939TpConfig getValidJ1939TpConfig();

	boolean isJ1939TpConfigValid();

	boolean isJ1939TpConfigOptional();

	void setJ1939TpConfig(IJ1939TpConfig j1939TpConfig) throws TresosDBException;

	ILinTpConfig getLinTpConfig();

	ILinTpConfig getValidLinTpConfig();

	boolean isLinTpConfigValid();

	boolean isLinTpConfigOptional();

	void setLinTpConfig(ILinTpConfig linTpConfig) throws TresosDBException;

	IFlexrayArTpConfig getFlexrayArTpConfig();

	IFlexrayArTpConfig getValidFlexrayArTpConfig();

	boolean isFlexrayArTpConfigValid();

	boolean isFlexrayArTpConfigOptional();

	void setFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig) throws TresosDBException;

}
