/*
 * Represents one identifiable executable entity within a prototyping component. It has a symbol
 * string, separate sets of assignments for writes and reads, a String-keyed map of events and a
 * back-link to its component. The symbol follows the six-method text pattern, including
 * setSymbolInvalid. Collections change only through add and remove, and the component link is a
 * plain reference. IRoleBasedMcDataAssignment carries matching write-side and read-side links to
 * this type, and IRptExecutableEntityEvent links back through getRptExecutableEntity.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IRoleBasedMcDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;
import java.util.Set;

public interface IRptExecutableEntity extends IEntity, IIdentifiable
{
	// ---------------------------------------------------------------------------
	// symbol
	// ---------------------------------------------------------------------------


	String getSymbol();


	boolean isSymbolValid();


	/**
	 * getValidSymbol declares TresosDBException and getSymbol does not; isSymbolValid tells which
	 * read is appropriate.
	 */
	String getValidSymbol() throws TresosDBException;


	void setSymbol(String value) throws TresosDBException;


	void setSymbolInvalid() throws TresosDBException;


	boolean isSymbolOptional();




	// ---------------------------------------------------------------------------
	// rptWrite
	// ---------------------------------------------------------------------------


	Set<? extends IRoleBasedMcDataAssignment> getRptWrites();


	/**
	 * Writes and reads are two sets of the same type, so nothing in the types keeps one assignment
	 * out of both.
	 */
	void addRptWrite(IRoleBasedMcDataAssignment value) throws TresosDBException;


	void removeRptWrite(IRoleBasedMcDataAssignment value) throws TresosDBException;


	boolean isRptWriteOptional();




	// ---------------------------------------------------------------------------
	// rptRead
	// ---------------------------------------------------------------------------


	Set<? extends IRoleBasedMcDataAssignment> getRptReads();


	void addRptRead(IRoleBasedMcDataAssignment value) throws TresosDBException;


	void removeRptRead(IRoleBasedMcDataAssignment value) throws TresosDBException;


	boolean isRptReadOptional();




	// ---------------------------------------------------------------------------
	// rptExecutableEntityEvent
	// ---------------------------------------------------------------------------


	Map<String, ? extends IRptExecutableEntityEvent> getRptExecutableEntityEvents();


	/**
	 * The caller passes only the event, so the key in getRptExecutableEntityEvents does not come
	 * from this call.
	 */
	void addRptExecutableEntityEvent(IRptExecutableEntityEvent value) throws TresosDBException;


	void removeRptExecutableEntityEvent(IRptExecutableEntityEvent value) throws TresosDBException;


	boolean isRptExecutableEntityEventOptional();




	// ---------------------------------------------------------------------------
	// rptComponent
	// ---------------------------------------------------------------------------


	IRptComponent getRptComponent();


	IRptComponent getValidRptComponent();


	boolean isRptComponentValid();


	boolean isRptComponentOptional();


	/**
	 * Matches by type the map returned by IRptComponent.getRptExecutableEntitys; updating one side
	 * does not appear, in these signatures, to touch the other.
	 */
	void setRptComponent(IRptComponent value) throws TresosDBException;

}
