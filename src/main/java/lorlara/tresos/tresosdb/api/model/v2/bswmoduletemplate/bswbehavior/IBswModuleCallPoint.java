package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;

import java.util.Set;

/**
 * This class denotes a software call placed within a <b>BSW module entity</b>.
 */
public interface IBswModuleCallPoint extends IEntity, IReferrable {

	// ------------------------------------------------------------------

	// == ContextLimitations ==

	/**
	 * The partitions to which the execution of this call point is limited.
	 */
	public Set<? extends IBswDistinguishedPartition> getContextLimitations();

	/**
	 * Limitations refer to IBswDistinguishedPartition elements, the type IBswInternalBehavior
	 * lists in getDistinguishedPartitionMap. Add and remove are declared to throw
	 * TresosDBException.
	 */
	public void addContextLimitation(IBswDistinguishedPartition value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void removeContextLimitation(IBswDistinguishedPartition value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isContextLimitationOptional();

	// ------------------------------------------------------------------

	// == BswModuleEntity ==

	/**
	 * The entity in which this call point is placed.
	 */
	public IBswModuleEntity getBswModuleEntity();

	/**
	 * This is the back-reference to the entity in which the call point is placed. It declares no
	 * exception, so test isBswModuleEntityValid first.
	 */
	public IBswModuleEntity getValidBswModuleEntity();

	public boolean isBswModuleEntityValid();

	public boolean isBswModuleEntityOptional();

	public void setBswModuleEntity(IBswModuleEntity value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	// ------------------------------------------------------------------

}
