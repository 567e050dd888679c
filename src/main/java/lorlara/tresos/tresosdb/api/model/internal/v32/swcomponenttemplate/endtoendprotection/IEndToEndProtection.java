/*
 * Declares one named end-to-end protection. It owns sets of data-element prototypes and of
 * I-signal I-PDU protections, holds one description as its profile, and refers back to the
 * protection set that contains it. The sets change only through add and remove methods, with an
 * optionality query and no validity flag.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;

import java.util.Set;

public interface IEndToEndProtection extends IEntity, IIdentifiable {
	/******************
	 * list of part 
	 ******************/
	public Set<? extends IEndToEndProtectionDataElementPrototype> getEndToEndProtectionDataElementPrototypes();

	/**
	 * Each prototype added here has its own setEndToEndProtection reference back to a protection;
	 * this interface does not say whether adding one sets that link.
	 */
	public void addEndToEndProtectionDataElementPrototype(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype) throws TresosDBException;
	public void removeEndToEndProtectionDataElementPrototype(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype) throws TresosDBException;

	public boolean isEndToEndProtectionDataElementPrototypeOptional();

	/******************
	 * list of part 
	 ******************/
	public Set<? extends IEndToEndProtectionISignalIPdu> getEndToEndProtectionISignalIPdus();

	public void addEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) throws TresosDBException;
	public void removeEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) throws TresosDBException;

	public boolean isEndToEndProtectionISignalIPduOptional();

	/******************
	 * part 
	 ******************/
	public IEndToEndDescription getEndToEndProfile();

	public boolean isEndToEndProfileValid();
	public boolean isEndToEndProfileOptional();
	/**
	 * The getter and setter use the name EndToEndProfile but take an IEndToEndDescription, the
	 * same type whose part link points back to this protection.
	 */
	public void setEndToEndProfile(IEndToEndDescription endToEndDescription) throws TresosDBException;

	/******************
	 * reference to endToEndProtectionSet 
	 ******************/
	public IEndToEndProtectionSet getEndToEndProtectionSet();

	public boolean isEndToEndProtectionSetValid();
	public boolean isEndToEndProtectionSetOptional();
	public void setEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException;

}
