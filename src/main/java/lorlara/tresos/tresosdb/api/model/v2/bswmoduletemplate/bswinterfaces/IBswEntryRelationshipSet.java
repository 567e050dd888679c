package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

/** UML model: If a BswEntryRelationship is aggregated via this class a BswEntryRelationshipSet is established.
 * 
 */
public interface IBswEntryRelationshipSet extends IEntity, IIdentifiable {

	/** UML model: A BswEntryRelationshipSet aggregates the contained BswEntryRelationships.
 * 
 */
	Set<? extends IBswEntryRelationship> getBswEntryRelationships();
	/**
	 * Members are held in a Set, so the returned Set cannot list a relationship twice. Both add
	 * and remove declare TresosDBException.
	 */
	void addBswEntryRelationship(final IBswEntryRelationship bswEntryRelationship) throws TresosDBException;
	void removeBswEntryRelationship(final IBswEntryRelationship bswEntryRelationship) throws TresosDBException;

	/** Contained object isn't mandatory 
	 */
	boolean isBswEntryRelationshipOptional();

	/** UML model: A BswEntryRelationshipSet is defined in an ARPackage.
 * 
 */
	IARPackage getARPackage();
	/**
	 * The package that defines this set. The valid-getter and validity check are separate from
	 * getARPackage.
	 */
	IARPackage getValidARPackage();
	boolean isARPackageValid();

	/** Contained object isn't mandatory 
	 */
	boolean isARPackageOptional();

	void setARPackage(final IARPackage arPackage) throws TresosDBException;
}
