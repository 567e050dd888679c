/*
 * Models one role-tagged assignment of measurement data inside the prototyping structures. It
 * holds a role string, a set of data instances, a set of execution contexts and single back-links.
 * The back-links point to a component, to one executable entity on the write side and one on the
 * read side, and to an executable-entity event. IRptComponent, IRptExecutableEntity and
 * IRptExecutableEntityEvent each hold sets of this type, so an assignment is reachable from both
 * ends. Nothing in the signatures ties the two sides together, so an edit to one side needs a
 * matching edit to the other. Collections are read through wildcard sets and changed only by add
 * and remove.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptComponent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntityEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutionContext;

import java.util.Set;

public interface IRoleBasedMcDataAssignment extends IEntity
{
	// ---------------------------------------------------------------------------
	// role
	// ---------------------------------------------------------------------------


	String getRole();


	boolean isRoleValid();


	/**
	 * getValidRole declares TresosDBException while getRole does not; isRoleValid is the check
	 * that lets a caller choose between them.
	 */
	String getValidRole() throws TresosDBException;


	void setRole(String value) throws TresosDBException;


	/**
	 * Marks the role invalid without passing a string; only the role among this interface's
	 * attributes has such a method.
	 */
	void setRoleInvalid() throws TresosDBException;


	boolean isRoleOptional();




	// ---------------------------------------------------------------------------
	// mcDataInstance
	// ---------------------------------------------------------------------------


	Set<? extends IMcDataInstance> getMcDataInstances();


	/**
	 * getMcDataInstances is typed Set<? extends IMcDataInstance>, so it cannot take additions
	 * through its generic type; use addMcDataInstance and removeMcDataInstance.
	 */
	void addMcDataInstance(IMcDataInstance value) throws TresosDBException;


	void removeMcDataInstance(IMcDataInstance value) throws TresosDBException;


	boolean isMcDataInstanceOptional();


	/**
	 * mcDataInstance0 is a single-valued slot of the same IMcDataInstance type, declared beside
	 * the set with its own valid, optional and set methods; its setter and the set's add method
	 * are separate calls.
	 */
	IMcDataInstance getMcDataInstance0();


	IMcDataInstance getValidMcDataInstance0();


	boolean isMcDataInstance0Valid();


	boolean isMcDataInstance0Optional();


	void setMcDataInstance0(IMcDataInstance value) throws TresosDBException;




	// ---------------------------------------------------------------------------
	// executionContext
	// ---------------------------------------------------------------------------


	Set<? extends IRptExecutionContext> getExecutionContexts();


	/**
	 * Execution contexts are a plain set here, whereas IRptSupportData keys the same type in a
	 * String map.
	 */
	void addExecutionContext(IRptExecutionContext value) throws TresosDBException;


	void removeExecutionContext(IRptExecutionContext value) throws TresosDBException;


	boolean isExecutionContextOptional();




	// ---------------------------------------------------------------------------
	// rptComponent
	// ---------------------------------------------------------------------------


	IRptComponent getRptComponent();


	IRptComponent getValidRptComponent();


	boolean isRptComponentValid();


	boolean isRptComponentOptional();


	void setRptComponent(IRptComponent value) throws TresosDBException;




	// ---------------------------------------------------------------------------
	// rptExecutableEntityOfRptWrite
	// ---------------------------------------------------------------------------


	IRptExecutableEntity getRptExecutableEntityOfRptWrite();


	/**
	 * Matches by type the set returned by IRptExecutableEntity.getRptWrites; the read-side link
	 * below matches getRptReads, and an assignment can hold one of each.
	 */
	IRptExecutableEntity getValidRptExecutableEntityOfRptWrite();


	boolean isRptExecutableEntityOfRptWriteValid();


	boolean isRptExecutableEntityOfRptWriteOptional();


	void setRptExecutableEntityOfRptWrite(IRptExecutableEntity value) throws TresosDBException;




	// ---------------------------------------------------------------------------
	// rptExecutableEntityOfRptRead
	// ---------------------------------------------------------------------------


	IRptExecutableEntity getRptExecutableEntityOfRptRead();


	IRptExecutableEntity getValidRptExecutableEntityOfRptRead();


	boolean isRptExecutableEntityOfRptReadValid();


	boolean isRptExecutableEntityOfRptReadOptional();


	void setRptExecutableEntityOfRptRead(IRptExecutableEntity value) throws TresosDBException;




	// ---------------------------------------------------------------------------
	// rptExecutableEntityEvent
	// ---------------------------------------------------------------------------


	IRptExecutableEntityEvent getRptExecutableEntityEvent();


	/**
	 * Like the other reference getValid methods here, this declares no checked exception, unlike
	 * getValidRole.
	 */
	IRptExecutableEntityEvent getValidRptExecutableEntityEvent();


	boolean isRptExecutableEntityEventValid();


	boolean isRptExecutableEntityEventOptional();


	void setRptExecutableEntityEvent(IRptExecutableEntityEvent value) throws TresosDBException;

}
