/*
 * Declares one protected data element within a protection: a single sender reference, a set of
 * receiver references, and a reference to the owning protection.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IEndToEndProtectionDataElementPrototype extends IEntity {
	/******************
	 * list of reference to dataElement 
	 ******************/
	public Set<? extends IEndToEndProtectionDataElementPrototype_dataElement> getReceivers();

	/**
	 * Sender and receivers share the _dataElement type, which keeps separate back-references for
	 * the receiver role and the sender role.
	 */
	public void addReceiver(IEndToEndProtectionDataElementPrototype_dataElement receiver) throws TresosDBException;
	public void removeReceiver(IEndToEndProtectionDataElementPrototype_dataElement receiver) throws TresosDBException;

	public boolean isReceiverOptional();

	/******************
	 * reference to dataElement 
	 ******************/
	public IEndToEndProtectionDataElementPrototype_dataElement getSender();

	public boolean isSenderValid();
	public boolean isSenderOptional();
	public void setSender(IEndToEndProtectionDataElementPrototype_dataElement sender) throws TresosDBException;

	/******************
	 * reference to endToEndProtection 
	 ******************/
	public IEndToEndProtection getEndToEndProtection();

	/**
	 * The owner link is declared as a reference, while the protection holds these prototypes in a
	 * set it owns as parts.
	 */
	public boolean isEndToEndProtectionValid();
	public boolean isEndToEndProtectionOptional();
	public void setEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException;

}
