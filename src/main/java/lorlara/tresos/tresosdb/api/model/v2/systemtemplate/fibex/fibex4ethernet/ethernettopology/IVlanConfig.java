/*
 * Declares a VLAN configuration that is also IIdentifiable, holding a long VLAN identifier in the
 * six-method validity group and a link to an IEthernetPhysicalChannel.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IVlanConfig extends IEntity, IIdentifiable {

	/**
	 * The identifier is a long with no declared range, so any limit on VLAN numbers has to be
	 * enforced outside these signatures.
	 */
	long getVlanIdentifier();
	boolean isVlanIdentifierValid();
	long getValidVlanIdentifier() throws TresosDBException;
	void setVlanIdentifier(long vlanIdentifier) throws TresosDBException;
	void setVlanIdentifierInvalid() throws TresosDBException;
	boolean isVlanIdentifierOptional();

	// ASSOCIATIONS
	IEthernetPhysicalChannel getEthernetPhysicalChannel();
	IEthernetPhysicalChannel getValidEthernetPhysicalChannel();
	boolean isEthernetPhysicalChannelValid();
	boolean isEthernetPhysicalChannelOptional();
	void setEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel) throws TresosDBException;
}
