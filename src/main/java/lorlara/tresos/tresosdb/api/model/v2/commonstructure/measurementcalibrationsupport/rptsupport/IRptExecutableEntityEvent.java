/*
 * Represents one identifiable event of an executable entity. It holds a numeric event id, the
 * role-based data assignments it carries, separate pre and post sets of service points, the
 * execution contexts it belongs to, and a back-link to its entity. The id is a primitive long
 * whose validity is tracked apart from its value. Collections are wildcard sets changed through
 * add and remove, and the entity link is a single reference. IRptExecutableEntity holds these
 * events in a String-keyed map, and IRoleBasedMcDataAssignment can point at one event through
 * getRptExecutableEntityEvent.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IRoleBasedMcDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

public interface IRptExecutableEntityEvent extends IEntity, IIdentifiable
{
	// ---------------------------------------------------------------------------
	// rptEventId
	// ---------------------------------------------------------------------------


	long getRptEventId();


	/**
	 * getRptEventId returns a primitive long and cannot return null, so this is the only signal
	 * for an unset id; a returned 0 proves neither state.
	 */
	boolean isRptEventIdValid();


	long getValidRptEventId() throws TresosDBException;


	void setRptEventId(long value) throws TresosDBException;


	/**
	 * Marks the id invalid without a value, the only way to express "no id" given the primitive
	 * type.
	 */
	void setRptEventIdInvalid() throws TresosDBException;


	boolean isRptEventIdOptional();




	// ---------------------------------------------------------------------------
	// mcDataAssignment
	// ---------------------------------------------------------------------------


	Set<? extends IRoleBasedMcDataAssignment> getMcDataAssignments();


	void addMcDataAssignment(IRoleBasedMcDataAssignment value) throws TresosDBException;


	void removeMcDataAssignment(IRoleBasedMcDataAssignment value) throws TresosDBException;


	boolean isMcDataAssignmentOptional();




	// ---------------------------------------------------------------------------
	// rptServicePointPost
	// ---------------------------------------------------------------------------


	Set<? extends IRptServicePoint> getRptServicePointPosts();


	/**
	 * Post and pre service points are two sets of the same IRptServicePoint type, so the compiler
	 * cannot catch a point passed to the wrong add method, and one point may sit in both.
	 */
	void addRptServicePointPost(IRptServicePoint value) throws TresosDBException;


	void removeRptServicePointPost(IRptServicePoint value) throws TresosDBException;


	boolean isRptServicePointPostOptional();




	// ---------------------------------------------------------------------------
	// rptServicePointPre
	// ---------------------------------------------------------------------------


	Set<? extends IRptServicePoint> getRptServicePointPres();


	void addRptServicePointPre(IRptServicePoint value) throws TresosDBException;


	void removeRptServicePointPre(IRptServicePoint value) throws TresosDBException;


	boolean isRptServicePointPreOptional();




	// ---------------------------------------------------------------------------
	// executionContext
	// ---------------------------------------------------------------------------


	Set<? extends IRptExecutionContext> getExecutionContexts();


	/**
	 * Contexts form a per-event set here, while IRptSupportData holds the same type in a
	 * String-keyed map.
	 */
	void addExecutionContext(IRptExecutionContext value) throws TresosDBException;


	void removeExecutionContext(IRptExecutionContext value) throws TresosDBException;


	boolean isExecutionContextOptional();




	// ---------------------------------------------------------------------------
	// rptExecutableEntity
	// ---------------------------------------------------------------------------


	IRptExecutableEntity getRptExecutableEntity();


	IRptExecutableEntity getValidRptExecutableEntity();


	boolean isRptExecutableEntityValid();


	boolean isRptExecutableEntityOptional();


	/**
	 * Matches by type the map returned by IRptExecutableEntity.getRptExecutableEntityEvents.
	 */
	void setRptExecutableEntity(IRptExecutableEntity value) throws TresosDBException;

}
