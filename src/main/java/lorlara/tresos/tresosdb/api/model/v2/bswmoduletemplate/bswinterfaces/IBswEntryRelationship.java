package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/** UML model: The BswEntryRelationship defines relationships between ServiceNeeds specified for BswModuleEntries in various BswModuleDescriptions.
 * 
 */
public interface IBswEntryRelationship extends IEntity {

	/** UML model: Type of the relationship between a pair of BswModuleEntries in two BswModuleDescriptions.
 * 
 */
	BswEntryRelationshipEnum getBswEntryRelationshipType();
	/**
	 * The only type available is DERIVEDFROM. Validity is tracked apart from the value, so check
	 * isBswEntryRelationshipTypeValid before relying on the getter.
	 */
	boolean isBswEntryRelationshipTypeValid();
	BswEntryRelationshipEnum getValidBswEntryRelationshipType() throws TresosDBException;
	void setBswEntryRelationshipType(final BswEntryRelationshipEnum bswEntryRelationshipType) throws TresosDBException;
	void setBswEntryRelationshipTypeInvalid() throws TresosDBException;

	/** Property isn't mandatory
	 */
	boolean isBswEntryRelationshipTypeOptional();

	/** UML model: The destination of the relationship.
	 * 
	 */
	IBswModuleEntry getTo();
	/**
	 * From and to are references to IBswModuleEntry, not contained objects. Each has its own
	 * validity check and setter and is set separately.
	 */
	IBswModuleEntry getValidTo();
	boolean isToValid();

	/** Reference isn't mandatory 
	 */
	boolean isToOptional();

	void setTo(final IBswModuleEntry to) throws TresosDBException;

	/** UML model: The source of the relationship.
	 * 
	 */
	IBswModuleEntry getFrom();
	IBswModuleEntry getValidFrom();
	boolean isFromValid();

	/** Reference isn't mandatory 
	 */
	boolean isFromOptional();

	void setFrom(final IBswModuleEntry from) throws TresosDBException;

	/** UML model: aggregation
	 * 
	 */
	IBswEntryRelationshipSet getBswEntryRelationshipSet();
	/**
	 * Back-link to the owning set. The set exposes its members through getBswEntryRelationships.
	 */
	IBswEntryRelationshipSet getValidBswEntryRelationshipSet();
	boolean isBswEntryRelationshipSetValid();

	/** Contained object isn't mandatory 
	 */
	boolean isBswEntryRelationshipSetOptional();

	void setBswEntryRelationshipSet(final IBswEntryRelationshipSet bswEntryRelationshipSet) throws TresosDBException;
}
