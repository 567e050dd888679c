/*
 * Declares a reference to a data element: the target data prototype, the port prototype it is
 * reached through, and a set of component prototypes. Two further references point back to the
 * data element prototype that uses it, one for the receiver role and one for the sender role.
 * These match getReceivers and getSender on that prototype. Each single reference has get,
 * validity, optionality and set methods.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;

import java.util.Set;

public interface IEndToEndProtectionDataElementPrototype_dataElement extends IEntity {
	/******************
	 * reference to targetDataPrototype 
	 ******************/
	public IDataElementPrototype getTargetDataPrototype();

	public boolean isTargetDataPrototypeValid();
	public boolean isTargetDataPrototypeOptional();
	public void setTargetDataPrototype(IDataElementPrototype targetDataPrototype) throws TresosDBException;

	/******************
	 * reference to portPrototype 
	 ******************/
	public IPortPrototype getPortPrototype();

	public boolean isPortPrototypeValid();
	public boolean isPortPrototypeOptional();
	public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException;

	/******************
	 * list of reference to componentPrototype 
	 ******************/
	public Set<? extends IComponentPrototype> getComponentPrototypes();

	/**
	 * The component prototypes are held in a Set, so this interface promises no order among them,
	 * and add and remove are the only ways to change them.
	 */
	public void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;
	public void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;

	public boolean isComponentPrototypeOptional();

	/******************
	 * reference to endToEndProtectionDataElementPrototypeOfReceiver 
	 ******************/
	public IEndToEndProtectionDataElementPrototype getEndToEndProtectionDataElementPrototypeOfReceiver();

	/**
	 * Each back-reference has its own validity query, so a caller can test which role, receiver or
	 * sender, links this element without reading both references.
	 */
	public boolean isEndToEndProtectionDataElementPrototypeOfReceiverValid();
	public boolean isEndToEndProtectionDataElementPrototypeOfReceiverOptional();
	public void setEndToEndProtectionDataElementPrototypeOfReceiver(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototypeOfReceiver) throws TresosDBException;

	/******************
	 * reference to endToEndProtectionDataElementPrototypeOfSender 
	 ******************/
	public IEndToEndProtectionDataElementPrototype getEndToEndProtectionDataElementPrototypeOfSender();

	public boolean isEndToEndProtectionDataElementPrototypeOfSenderValid();
	public boolean isEndToEndProtectionDataElementPrototypeOfSenderOptional();
	public void setEndToEndProtectionDataElementPrototypeOfSender(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototypeOfSender) throws TresosDBException;

}
