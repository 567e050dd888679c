/*
 * Represents an identifiable prototyping component. It keeps its executable entities in a
 * String-keyed map, the role-based data assignments linked to it in a set, and a single link to an
 * IRptSupportData. IRptSupportData keeps components in a map, and IRptExecutableEntity points back
 * through getRptComponent, so this type sits between support data and entities.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IRoleBasedMcDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;
import java.util.Set;

public interface IRptComponent extends IEntity, IIdentifiable
{
	// ---------------------------------------------------------------------------
	// mcDataAssignment
	// ---------------------------------------------------------------------------


	Set<? extends IRoleBasedMcDataAssignment> getMcDataAssignments();


	/**
	 * Assignments are a set here, while entities below are a String-keyed map; only the map form
	 * keys its entries.
	 */
	void addMcDataAssignment(IRoleBasedMcDataAssignment value) throws TresosDBException;


	void removeMcDataAssignment(IRoleBasedMcDataAssignment value) throws TresosDBException;


	boolean isMcDataAssignmentOptional();




	// ---------------------------------------------------------------------------
	// rptExecutableEntity
	// ---------------------------------------------------------------------------


	Map<String, ? extends IRptExecutableEntity> getRptExecutableEntitys();


	/**
	 * addRptExecutableEntity takes the entity alone, so the caller supplies no key for the map
	 * returned by getRptExecutableEntitys.
	 */
	void addRptExecutableEntity(IRptExecutableEntity value) throws TresosDBException;


	void removeRptExecutableEntity(IRptExecutableEntity value) throws TresosDBException;


	boolean isRptExecutableEntityOptional();




	// ---------------------------------------------------------------------------
	// rptSupportData
	// ---------------------------------------------------------------------------


	IRptSupportData getRptSupportData();


	IRptSupportData getValidRptSupportData();


	boolean isRptSupportDataValid();


	boolean isRptSupportDataOptional();


	/**
	 * Matches by type the map returned by IRptSupportData.getRptComponents; the link and the map
	 * entry are set by separate calls.
	 */
	void setRptSupportData(IRptSupportData value) throws TresosDBException;

}
