/*
 * Maps one instance-reference entity onto a row of its own table and exposes it through the model
 * interface. The row has no value columns of its own; three single-value references (R port
 * prototype, mode declaration, mode declaration group prototype) are foreign-key columns, and an
 * owning mode disabling dependency acts as the parent. Static loaders run a prepared statement,
 * reuse entities already in the accessor's persistent entity cache or build and register new ones.
 * Each per-reference loader fills that reference on every cached instance in one joined query and
 * then marks its slot, 0 to 3, as loaded for this class. Setters load the stored value first,
 * clear the old column and then write the new one; clearing the parent deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration._instanceref;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration.ModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration._instanceref.IModeDisablingDependency_dependentOnMode;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Class implementation for ModeDisablingDependency_dependentOnMode
 */
public class ModeDisablingDependency_dependentOnMode
	extends AbstractARObject
	implements IPersistentEntity,
		IModeDisablingDependency_dependentOnMode,
		IConstants,
		IModelElementNames
{
	// Class type
	@Override
	public Class<? extends IEntity> getClassType() {
		// Gives the public interface type by which callers identify the entity kind; the cache and
		// the loaded-slot flags use the implementation class from dbGetType instead.
		return IModeDisablingDependency_dependentOnMode.class;
	}
	
	// Class type
	@Override
	public Class<?> dbGetType() {
		// Every cache lookup and isLoaded/setLoaded call in this class is keyed by this class, and
		// the create helper looks entities up with the same class, so the two must stay identical.
		return ModeDisablingDependency_dependentOnMode.class;
	}

	/** Default Constructor */
	public ModeDisablingDependency_dependentOnMode() {
		// nothing to do
	}
	
	/** Constructor which sets dbId */
	@Deprecated
	public ModeDisablingDependency_dependentOnMode(TresosDB tresosDB, long id) {
		// Both fields have to be set before dbLoad, which throws CODE_INVALID_PARAMETER when the
		// id is negative or the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/** Constructor with current ResultSet */
	@Deprecated
	public ModeDisablingDependency_dependentOnMode(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// The result set and attribute list go to the two-argument dbLoad, which reads no columns
		// from them, so this constructor leaves the same state as the id-only one.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// nonRecursiveSetModeDisablingDependency calls this on each parent change; when the
		// database is already the same, the call returns without reaching the superclass.
		if ( m_tresosDB == tresosDB ) return;
		super.dbSetTresosDB(tresosDB);
	}
	
	/* static SELECT methods */
	
	/**
	 * Fills list with all elements of class <code>ModeDisablingDependency_dependentOnMode</code> from db.
	 */

	public static LinkedHashSet<IModeDisablingDependency_dependentOnMode> dbClassLoadModeDisablingDependency_dependentOnMode(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		// A statement is looked up under its key first and built only when absent, so repeated
		// full loads share one statement.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_selectIds");
		if ( selectIds == null )
		{
			selectIds = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_selectIds", 
				accessor.createSelectIds("SWC_ModeDisablingDependency_dependentOnMode", "ID", null, null)
				);
		}
		// Passing null attributes makes the create helper use the id-only constructor for each
		// entity not yet in the cache.
		return dbClassLoadModeDisablingDependency_dependentOnMode(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads the element of class <code>ModeDisablingDependency_dependentOnMode</code> with the given id from db.
	 */

	public static IModeDisablingDependency_dependentOnMode dbClassLoadModeDisablingDependency_dependentOnMode(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is built on each call; its single parameter is the row id.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_selectClassById", 
			accessor.createSelectRowById("SWC_ModeDisablingDependency_dependentOnMode", "ID", null, null)
			);
		try {
			// A bind failure is queued as a select error and gives null instead of an exception.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IModeDisablingDependency_dependentOnMode> loadedClasses = dbClassLoadModeDisablingDependency_dependentOnMode(tresosDB, selectClassById, null, recurse);
		// Null when the query failed, matched no row, or its row could not become an entity;
		// otherwise the one entity for that id.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Fills list with all elements of class <code>ModeDisablingDependency_dependentOnMode</code> from db.
	 */
	public static LinkedHashSet<IModeDisablingDependency_dependentOnMode> dbClassLoadModeDisablingDependency_dependentOnMode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// A null id list means no pairs are collected and the column count of the result is never
		// read.
		return dbClassLoadModeDisablingDependency_dependentOnMode(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Fills list with all elements of class <code>ModeDisablingDependency_dependentOnMode</code> from db.
	 */
	public static LinkedHashSet<IModeDisablingDependency_dependentOnMode> dbClassLoadModeDisablingDependency_dependentOnMode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IModeDisablingDependency_dependentOnMode>> referingIds)
	{
		// Errors are queued on the database object rather than thrown, so an empty or partial set
		// can mean either no rows or a failure part way through.
		LinkedHashSet<IModeDisablingDependency_dependentOnMode> classes = new LinkedHashSet<IModeDisablingDependency_dependentOnMode>();
		try
		{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Query execution and row iteration run while holding the accessor's monitor, the same
			// lock the instance load and set methods take.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e1) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				// The column count is needed only when pairs are collected, because the last
				// column of each row is paired with the entity; -1 is a placeholder that the loop
				// never reads.
				int columns = referingIds!=null?result.getMetaData().getColumnCount():-1;
				while ( result.next())
				{
					IModeDisablingDependency_dependentOnMode o = dbClassLoadCreateClassModeDisablingDependency_dependentOnMode(tresosDB, result, attributes);
					// A null from the create helper means that row's id could not be read; the row
					// is skipped and the remaining rows are still processed.
					if (o == null) continue;
					classes.add(o);
					// Example: a row whose first column is 12 and whose last column is 40 adds the
					// pair (40, entity 12); the per-reference loaders use the first value to find
					// the referring entity.
					if (referingIds!=null) referingIds.add(new Pair<Long,IModeDisablingDependency_dependentOnMode>(new Long(result.getLong(columns)),o));
				}
				result.close();
			}
			// References are resolved after the monitor is released and the result closed;
			// dbLoadReferenced runs the four per-reference loaders on each loaded entity.
			if (recurse)
			{
				for (IModeDisablingDependency_dependentOnMode o : classes )
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}
	
	private static IModeDisablingDependency_dependentOnMode dbClassLoadCreateClassModeDisablingDependency_dependentOnMode(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
	try {
		// Column 1 must hold the entity id; the cache is asked first so the same id always yields
		// the same object across queries.
		long id = result.getLong(1);
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		IModeDisablingDependency_dependentOnMode o = (IModeDisablingDependency_dependentOnMode) accessor.getPersistentEntityCache().getEntity(ModeDisablingDependency_dependentOnMode.class, id);
		if ( o == null )
		{
			// Without an attribute list the id-only constructor is used; with one, the result set
			// is passed along as well.
			if ( attributes == null )
				o = new ModeDisablingDependency_dependentOnMode(tresosDB, id);
			else
				o = new ModeDisablingDependency_dependentOnMode(tresosDB, id, result, attributes);
			// Registering before returning lets later cache lookups by id, such as those in the
			// per-reference loaders, find this object.
			accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
		}
		return o;
	} catch (SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return null;
	}
	}

	/* instance methods for SELECT */
	
	/**
	 * Loads <code>ModeDisablingDependency_dependentOnMode</code> from db.
	 */
	@Override
	public boolean dbLoad()
		throws TresosDBException
	{
		// Delegates with no result set; the overload reads no columns, so both paths reach the
		// same state.
		return dbLoad(null, null);
	}
	
	/**
	 * Loads <code>ModeDisablingDependency_dependentOnMode</code> from db.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		// Preconditions: the entity must have an id and a database, otherwise
		// CODE_INVALID_PARAMETER is thrown.
		if ( m_dbId < 0 ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if ( m_tresosDB == null ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Only the custom attribute field is reset; the table has no value columns, and the
			// four references are loaded lazily by their own loaders.
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Loads all single-value-<code>Reference</code>-Attributes from db.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Each loader called with false returns at once once its slot (0 to 3 in this order) is
		// marked loaded for this class, so calling this repeatedly costs at most one query per
		// reference.
		dbLoadRPortPrototype(false);
		dbLoadModeDeclaration(false);
		dbLoadModeDeclarationGroupPrototype(false);
		dbLoadModeDisablingDependency(false);
	}

	/* instance methods for INSERT/UPDATE */
	
	/**
	 * Saves all changed values of <code>ModeDisablingDependency_dependentOnMode</code> to db.
	 */
	@Override
	public void dbSave()
		throws TresosDBException
	{
		// An unsaved or detached entity is left alone here; the first insert needs dbSave with an
		// explicit database.
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB)
		throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs)
		throws TresosDBException
	{
		// The loop flag held by the superclass stops a save that is reentered while one is in
		// progress.
		if ( m_dbLoop ) return; 
		// An entity already stored in one database cannot be saved into another one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");			
		// At least one bit of DB_SAVE_BOTH must be set in refs, otherwise the call throws.
		if ( ( refs & DB_SAVE_BOTH ) == 0 )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// For an entity that already has a row and an explicit database, only an associations-only
		// save goes on; any other mode returns because the row exists.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) return;

		// From here tresosDB is the working database; passing one also binds the entity to it.
		if (tresosDB == null )
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// A parent, when present, must already belong to the same database; a detached parent or
		// one in another database makes the save throw CODE_DATABASE.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// An outer transaction is joined when open; only when none was open does this method
		// begin, commit and roll back its own, so nested saves commit once at the outermost level.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if ( !hasTransaction )
				accessor.beginTransaction();
			// Associations-only mode needs an existing row and rewrites the reference columns;
			// each dbSave step goes through its dbSet method, which skips the UPDATE when the
			// matching written flag is already true.
			if ( refs == DB_SAVE_ASSOCIATIONS ) {
				if ( m_dbId < 0 )
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);				
				dbSaveModeDeclaration(DB_SAVE_ASSOCIATIONS);				
				dbSaveModeDeclarationGroupPrototype(DB_SAVE_ASSOCIATIONS);				
				dbSaveModeDisablingDependency(DB_SAVE_ASSOCIATIONS);				
			} else {
				// Only a new entity gets a row here; an entity with a row has no value columns to
				// update, so this branch writes nothing for it.
				if ( m_dbId < 0 )
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_insertSingleAttributes");
					try {					
						if ( insertSingleAttributes == null ) {
							// The insert lists no columns, so the row carries only its generated
							// ID; the reference columns are filled later by UPDATE statements.
							insertSingleAttributes = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_insertSingleAttributes"
								, accessor.createInsertRow("SWC_ModeDisablingDependency_dependentOnMode", null, new String[] {
										}));
						}
						// Exactly one inserted row is expected; otherwise the error is queued and
						// the method returns without committing, and the finally block rolls back
						// a transaction this method opened.
						if ( accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated key becomes m_dbId, which the reference writers bind as
						// the WHERE parameter of their updates.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes are stored only once the row id exists.
					dbSaveCustomAttributes();

					// Registering in the cache lets loaders that resolve rows by id reuse this
					// object instead of building a second one.
					accessor.getPersistentEntityCache().addEntity(this);
					
					// With DB_SAVE_BOTH the references are written in the same transaction; with
					// only the other bit they wait for a later DB_SAVE_ASSOCIATIONS call, so a
					// caller can insert all rows first and link them afterwards.
					if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {
						
						dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);				
						dbSaveModeDeclaration(DB_SAVE_ASSOCIATIONS);				
						dbSaveModeDeclarationGroupPrototype(DB_SAVE_ASSOCIATIONS);				
						dbSaveModeDisablingDependency(DB_SAVE_ASSOCIATIONS);				
					}
				}
			}
			
			// Commits only a transaction this method began.
			if ( !hasTransaction )
				accessor.commitTransaction();
		} finally {
			// The rollback runs only for an own transaction still open, that is after an early
			// return or an exception before the commit.
			if ( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();			
		}
	}

	/* instance methods for DELETE */

	@Override
	public void dbDelete() throws TresosDBException
	{
		// Nothing to remove for an entity that has no row.
		if ( !dbIsPersistent() ) return;
		
		// The three reference columns are nulled first; then releasing the parent runs dbDelete
		// again when a parent was set, because dbUnsetModeDisablingDependency deletes the entity.
		unsetAllRPortPrototype();
		unsetAllModeDeclaration();
		unsetAllModeDeclarationGroupPrototype();
		unsetAllModeDisablingDependency();
		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() ) return;
		// Custom attributes are removed before the entity row.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if ( !hasTransaction )
				accessor.beginTransaction();
			try {
				// DELETE by ID, built on first use and reused under its key afterwards.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_removeSingleAttributes");
				if ( removeSingleAttributes == null ) {
					removeSingleAttributes = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_removeSingleAttributes"
						, accessor.deleteRowById("SWC_ModeDisablingDependency_dependentOnMode", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The affected-row count is not checked, so a row that is already gone gives no
				// error.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// Statement errors are queued and the transaction still commits, so the cache
				// removal and detaching below happen whether or not the row delete succeeded.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if ( !hasTransaction )
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if ( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
		}
		// After removal from the cache, clearing the database and setting the id to -1 returns the
		// entity to the unsaved state that dbSave with a database inserts as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		// The factory's model type is what the custom attribute lookups at the end of this class
		// pass to the registry.
		return TresosDBFactory.getInstance();
	}

	
	/* R-Port-Prototype */

	
	private IRPortPrototype m_rPortPrototype = null;

	/**
	 *  Workaround for internal use only. Use setRPortPrototype() instead.
	 */
	protected void setRPortPrototype_(IRPortPrototype rPortPrototype)
	{
		// Delegates to the public setter, so the same loading, cross-database check and column
		// writes apply.
		setRPortPrototype(rPortPrototype);
	}

	protected RPortPrototype getRPortPrototype_()
	{
		// Loads lazily and drops a reference whose target is no longer stored before casting; the
		// cast throws if the stored value is another implementation of the interface.
		dbLoadRPortPrototype(false);
		checkRPortPrototype();
		return (RPortPrototype) m_rPortPrototype;
	}

	@Override
	public void setRPortPrototype(IRPortPrototype rPortPrototype)
		throws TresosDBException
	{
		// Loading first puts the stored reference into the field, so the equality test and the
		// unset below compare against the database value rather than a field never loaded.
		dbLoadRPortPrototype(false);
		// Setting the current value again writes nothing.
		if ( m_rPortPrototype == rPortPrototype ) return;
		
		// Throws before any state changes.
		checkSetRPortPrototype(rPortPrototype);

		// Clearing the old column also resets m_dbIsSetRPortPrototype; without that reset the
		// following dbSet would find the flag still true and skip the UPDATE for the new value.
		if ( m_rPortPrototype != null ) dbUnsetRPortPrototype(m_rPortPrototype);
		m_rPortPrototype = rPortPrototype;
		if ( m_rPortPrototype != null ) dbSetRPortPrototype(m_rPortPrototype);
	}
	
	private void checkSetRPortPrototype(IRPortPrototype rPortPrototype)
		throws TresosDBException
	{
		// Null is always accepted; the cross-database check applies only when both sides are
		// attached, so a detached target passes.
		if ( rPortPrototype == null) return;
		if (
			dbGetTresosDB() != null &&
			rPortPrototype.dbGetTresosDB() != null &&
			dbGetTresosDB() != rPortPrototype.dbGetTresosDB() )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllRPortPrototype()
		throws TresosDBException
	{
		// Nulls the field and, when a column value was written, the column too.
		setRPortPrototype(null);
	}

	@Override
	public IRPortPrototype getRPortPrototype()
		throws TresosDBException
	{
		dbLoadRPortPrototype(false);
		// Drops a target that is no longer stored before it is returned.
		checkRPortPrototype();
		return m_rPortPrototype;
	}

	@Override
	public boolean isRPortPrototypeValid()
		throws TresosDBException
	{
		dbLoadRPortPrototype(false);
		checkRPortPrototype();
		// True only when a stored target remains after the check.
		return m_rPortPrototype != null;
	}

	@Override
	public boolean isRPortPrototypeOptional() {
		// Required reference: false for all three references, true only for the parent.
		return false;
	}
	
	private void checkRPortPrototype()
		throws TresosDBException
	{
		// Example: this entity is stored and its port was deleted; the port now reports not
		// persistent, so the setter with null clears both the field and the column.
		if ( dbIsPersistent() && m_rPortPrototype != null && !m_rPortPrototype.dbIsPersistent())
			setRPortPrototype(null);
	}
	

	private void dbSetRPortPrototype(IRPortPrototype rPortPrototype)
		throws TresosDBException
	{
		// Forwards DB_SAVE_BOTH; the two-argument variant does not read its ref parameter.
		dbSetRPortPrototype(rPortPrototype, DB_SAVE_BOTH);
	}

	/**
	 * True when the foreign-key column is known to hold the current target's id; set after a
	 * successful UPDATE or by the loader, cleared by dbUnset, and it lets repeated saves skip the
	 * UPDATE.
	 */
	private boolean m_dbIsSetRPortPrototype = false;

	private void dbSetRPortPrototype(IRPortPrototype rPortPrototype, int ref)
		throws TresosDBException
	{
		// For an entity without a row nothing is written; the field alone holds the reference
		// until dbSave writes it through dbSaveRPortPrototype.
		if ( dbIsPersistent() )
		{
			long otherId;
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				// other object has to be in database
				if ( !rPortPrototype.dbIsPersistent() )
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeDisablingDependency_dependentOnMode", "rPortPrototype", getNearestIdentifiableAsPath(), "IRPortPrototype"));
				
				// Skips the UPDATE when the column already holds the value.
				if ( !m_dbIsSetRPortPrototype ) {

					otherId = rPortPrototype.dbGetId();

					// dbUnsetRPortPrototype uses the same key and builds the same UPDATE, so
					// whichever runs first creates the shared statement.
					PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetRPortPrototype");
					try {
						if ( query == null )
						{
								query = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetRPortPrototype", 
									accessor.createUpdateRow("SWC_ModeDisablingDependency_dependentOnMode", "ID", null, new String[] {
										"ModeDisablingDependency_dependentOnMode_RPortPrototype_ID"
								}));
						}
						// Parameter 1 is the new column value, parameter 2 the id of this row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after the update succeeds; on failure the error is
						// queued, the flag stays false and the next save tries again.
						m_dbIsSetRPortPrototype = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetRPortPrototype(IRPortPrototype rPortPrototype)
	{
		if ( dbIsPersistent() )
		{
			// Without the flag nothing was written, so no UPDATE is needed.
			if ( m_dbIsSetRPortPrototype ) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetRPortPrototype");
					try {
						if ( query == null )
						{
							query = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetRPortPrototype"
									, accessor.createUpdateRow("SWC_ModeDisablingDependency_dependentOnMode", "ID", null, new String[] {
											"ModeDisablingDependency_dependentOnMode_RPortPrototype_ID"}));
						}
						// The column is cleared with an SQL NULL of type INTEGER.
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// The flag is reset even for an entity without a row, so a later save writes the new
		// value.
		m_dbIsSetRPortPrototype = false;
	}

	/**
	 * One query loads the port for every row of this table, not just this entity, and hands each
	 * result to the matching cached instance; slot 0 then covers all instances of the class.
	 */
	protected void dbLoadRPortPrototype(boolean recurse)
	{
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache= accessor.getPersistentEntityCache();
			synchronized (accessor) {
				
				// With recurse true the query runs even when slot 0 is already marked.
				if ( !recurse && cache.isLoaded(dbGetType(), 0)) return;

				// These columns are fetched with each port row and passed to the port loader,
				// which builds entities from the result set.
				List<String> dbLoadAttributesRPortPrototype = Arrays.asList(new String[] {
								"category",
								"shortName",
								"uuid"
				});
				
				PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_dbLoadRPortPrototype");
				try {
					if ( query == null )
					{
						query = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_dbLoadRPortPrototype",
								accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", 
										"PortPrototype_Type", 
										"SWC_ModeDisablingDependency_dependentOnMode", "ID", "ModeDisablingDependency_dependentOnMode_RPortPrototype_ID", 
										dbLoadAttributesRPortPrototype.toArray(new String[dbLoadAttributesRPortPrototype.size()])));
					}
					
					List<Pair<Long,IRPortPrototype>> referencedIds = new ArrayList<Pair<Long,IRPortPrototype>>();
					// Collects pairs of (referring row id, port) from the last column of each
					// joined row.
					RPortPrototype.dbClassLoadRPortPrototype(m_tresosDB, query, dbLoadAttributesRPortPrototype, recurse, referencedIds);
					// This field is cleared first; the loop sets it again when this entity's own
					// id appears, since the cache returns this object for it, and otherwise it
					// stays null.
					m_rPortPrototype = null;
					boolean isDbClassLoadModeDisablingDependency_dependentOnMode = false;
					for (Pair<Long,IRPortPrototype> referencedId : referencedIds)
					{
						long id = ((Long)referencedId.getFirst()).longValue();
						IModeDisablingDependency_dependentOnMode other = (IModeDisablingDependency_dependentOnMode) cache.getEntity(dbGetType(), id);
						// For an id not yet in the cache the whole table is loaded once, then the
						// lookup is repeated; later misses are not retried. Example: ids 5 and 7
						// both missing cost one full load that resolves both.
						if (other == null && !isDbClassLoadModeDisablingDependency_dependentOnMode)
						{
							dbClassLoadModeDisablingDependency_dependentOnMode(m_tresosDB, false);
							isDbClassLoadModeDisablingDependency_dependentOnMode = true;
							other = (IModeDisablingDependency_dependentOnMode) cache.getEntity(dbGetType(), id);
						}
						// The type test also filters out null when an id cannot be resolved even
						// after the full load.
						if (other instanceof ModeDisablingDependency_dependentOnMode)
						{
							((ModeDisablingDependency_dependentOnMode) other).m_rPortPrototype = referencedId.getLast();
							((ModeDisablingDependency_dependentOnMode) other).m_dbIsSetRPortPrototype = true;
						}
					}
					// Marked only after all pairs are handed out; if the query fails the exception
					// skips this, so the next access tries again.
					cache.setLoaded(dbGetType(), 0);
					
				} catch (TresosDBException e) {
					// The error is queued and the field may stay null until a later load succeeds.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	/* update methods */

	protected void dbSaveRPortPrototype(int ref)
		throws TresosDBException
	{
		// Writes only when this entity has a row and a target is set; a null reference leaves the
		// column as it is.
		if ( dbIsPersistent() && m_rPortPrototype != null )
		{
			dbSetRPortPrototype(m_rPortPrototype, ref);
		}
	}
	
	
	/* Mode-Declaration */

	
	private IModeDeclaration m_modeDeclaration = null;

	/**
	 *  Workaround for internal use only. Use setModeDeclaration() instead.
	 */
	protected void setModeDeclaration_(IModeDeclaration modeDeclaration)
	{
		// Delegates to the public setter and its checks.
		setModeDeclaration(modeDeclaration);
	}

	protected ModeDeclaration getModeDeclaration_()
	{
		// Loads slot 1 and drops a target that is no longer stored before the cast; the cast
		// throws for another implementation of the interface.
		dbLoadModeDeclaration(false);
		checkModeDeclaration();
		return (ModeDeclaration) m_modeDeclaration;
	}

	@Override
	public void setModeDeclaration(IModeDeclaration modeDeclaration)
		throws TresosDBException
	{
		// The stored value must be in the field before the equality test and the clear of the old
		// column.
		dbLoadModeDeclaration(false);
		if ( m_modeDeclaration == modeDeclaration ) return;
		
		// Throws for a target in another database before any state changes.
		checkSetModeDeclaration(modeDeclaration);

		// dbUnset clears the column and the written flag, so dbSet then issues its UPDATE for the
		// new declaration.
		if ( m_modeDeclaration != null ) dbUnsetModeDeclaration(m_modeDeclaration);
		m_modeDeclaration = modeDeclaration;
		if ( m_modeDeclaration != null ) dbSetModeDeclaration(m_modeDeclaration);
	}
	
	private void checkSetModeDeclaration(IModeDeclaration modeDeclaration)
		throws TresosDBException
	{
		// Null always passes; the database check runs only when both sides are attached.
		if ( modeDeclaration == null) return;
		if (
			dbGetTresosDB() != null &&
			modeDeclaration.dbGetTresosDB() != null &&
			dbGetTresosDB() != modeDeclaration.dbGetTresosDB() )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllModeDeclaration()
		throws TresosDBException
	{
		// Nulls the field and the column when one was written.
		setModeDeclaration(null);
	}

	@Override
	public IModeDeclaration getModeDeclaration()
		throws TresosDBException
	{
		dbLoadModeDeclaration(false);
		checkModeDeclaration();
		// The check may clear a reference whose declaration was deleted, so null can come back
		// after a delete.
		return m_modeDeclaration;
	}

	@Override
	public boolean isModeDeclarationValid()
		throws TresosDBException
	{
		dbLoadModeDeclaration(false);
		checkModeDeclaration();
		// True only for a stored declaration.
		return m_modeDeclaration != null;
	}

	@Override
	public boolean isModeDeclarationOptional() {
		// The mode declaration is required.
		return false;
	}
	
	private void checkModeDeclaration()
		throws TresosDBException
	{
		// A stored entity never keeps a reference to a declaration that is no longer stored; the
		// setter with null removes it from the field and the column.
		if ( dbIsPersistent() && m_modeDeclaration != null && !m_modeDeclaration.dbIsPersistent())
			setModeDeclaration(null);
	}
	

	private void dbSetModeDeclaration(IModeDeclaration modeDeclaration)
		throws TresosDBException
	{
		// Forwards DB_SAVE_BOTH, which the two-argument variant does not read.
		dbSetModeDeclaration(modeDeclaration, DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether the declaration column holds the current target's id; it is what lets
	 * repeated saves skip the UPDATE.
	 */
	private boolean m_dbIsSetModeDeclaration = false;

	private void dbSetModeDeclaration(IModeDeclaration modeDeclaration, int ref)
		throws TresosDBException
	{
		// Before the first insert the field is all there is; dbSave writes it later.
		if ( dbIsPersistent() )
		{
			long otherId;
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				// other object has to be in database
				if ( !modeDeclaration.dbIsPersistent() )
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeDisablingDependency_dependentOnMode", "modeDeclaration", getNearestIdentifiableAsPath(), "IModeDeclaration"));
				
				// Writes only when the column is not yet known to hold the value.
				if ( !m_dbIsSetModeDeclaration ) {

					otherId = modeDeclaration.dbGetId();

					// Key and statement are shared with dbUnsetModeDeclaration.
					PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetModeDeclaration");
					try {
						if ( query == null )
						{
								query = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetModeDeclaration", 
									accessor.createUpdateRow("SWC_ModeDisablingDependency_dependentOnMode", "ID", null, new String[] {
										"ModeDisablingDependency_dependentOnMode_ModeDeclaration_ID"
								}));
						}
						// New declaration id, then this row's id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Set only after success; a failed update leaves the flag false so a later
						// save retries.
						m_dbIsSetModeDeclaration = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetModeDeclaration(IModeDeclaration modeDeclaration)
	{
		if ( dbIsPersistent() )
		{
			// A column never written needs no clearing.
			if ( m_dbIsSetModeDeclaration ) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetModeDeclaration");
					try {
						if ( query == null )
						{
							query = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetModeDeclaration"
									, accessor.createUpdateRow("SWC_ModeDisablingDependency_dependentOnMode", "ID", null, new String[] {
											"ModeDisablingDependency_dependentOnMode_ModeDeclaration_ID"}));
						}
						// Clears the column with an INTEGER-typed SQL NULL.
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Reset in all cases so the next dbSet writes its value.
		m_dbIsSetModeDeclaration = false;
	}

	/**
	 * Same scheme as the port loader, using slot 1 and the declaration table: one join for the
	 * whole class, results handed out through the cache.
	 */
	protected void dbLoadModeDeclaration(boolean recurse)
	{
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache= accessor.getPersistentEntityCache();
			synchronized (accessor) {
				
				// Slot 1 marks the declarations of all cached instances as loaded.
				if ( !recurse && cache.isLoaded(dbGetType(), 1)) return;

				// Columns fetched with each declaration row for the declaration loader.
				List<String> dbLoadAttributesModeDeclaration = Arrays.asList(new String[] {
								"category",
								"shortName",
								"uuid"
				});
				
				PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_dbLoadModeDeclaration");
				try {
					if ( query == null )
					{
						query = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_dbLoadModeDeclaration",
								accessor.createSelectIdsFromJoin("SWC_ModeDeclaration", "ID", 
										null, 
										"SWC_ModeDisablingDependency_dependentOnMode", "ID", "ModeDisablingDependency_dependentOnMode_ModeDeclaration_ID", 
										dbLoadAttributesModeDeclaration.toArray(new String[dbLoadAttributesModeDeclaration.size()])));
					}
					
					List<Pair<Long,IModeDeclaration>> referencedIds = new ArrayList<Pair<Long,IModeDeclaration>>();
					// Fills pairs of (referring row id, declaration).
					ModeDeclaration.dbClassLoadModeDeclaration(m_tresosDB, query, dbLoadAttributesModeDeclaration, recurse, referencedIds);
					// Cleared first and restored by the loop only when this entity's id appears
					// among the pairs.
					m_modeDeclaration = null;
					boolean isDbClassLoadModeDisablingDependency_dependentOnMode = false;
					for (Pair<Long,IModeDeclaration> referencedId : referencedIds)
					{
						long id = ((Long)referencedId.getFirst()).longValue();
						IModeDisablingDependency_dependentOnMode other = (IModeDisablingDependency_dependentOnMode) cache.getEntity(dbGetType(), id);
						// At most one full load of this class per call, triggered by the first id
						// missing from the cache.
						if (other == null && !isDbClassLoadModeDisablingDependency_dependentOnMode)
						{
							dbClassLoadModeDisablingDependency_dependentOnMode(m_tresosDB, false);
							isDbClassLoadModeDisablingDependency_dependentOnMode = true;
							other = (IModeDisablingDependency_dependentOnMode) cache.getEntity(dbGetType(), id);
						}
						// Also skips ids that stay unresolved after the full load.
						if (other instanceof ModeDisablingDependency_dependentOnMode)
						{
							((ModeDisablingDependency_dependentOnMode) other).m_modeDeclaration = referencedId.getLast();
							((ModeDisablingDependency_dependentOnMode) other).m_dbIsSetModeDeclaration = true;
						}
					}
					// Marked after the loop; a failed query leaves slot 1 unmarked for a retry.
					cache.setLoaded(dbGetType(), 1);
					
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	/* update methods */

	protected void dbSaveModeDeclaration(int ref)
		throws TresosDBException
	{
		// Only a stored entity with a set declaration writes the column.
		if ( dbIsPersistent() && m_modeDeclaration != null )
		{
			dbSetModeDeclaration(m_modeDeclaration, ref);
		}
	}
	
	
	/* Mode-Declaration-Group-Prototype */

	
	private IModeDeclarationGroupPrototype m_modeDeclarationGroupPrototype = null;

	/**
	 *  Workaround for internal use only. Use setModeDeclarationGroupPrototype() instead.
	 */
	protected void setModeDeclarationGroupPrototype_(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype)
	{
		// Delegates to the public setter and its checks.
		setModeDeclarationGroupPrototype(modeDeclarationGroupPrototype);
	}

	protected ModeDeclarationGroupPrototype getModeDeclarationGroupPrototype_()
	{
		// Loads slot 2 and drops a target no longer stored; the cast throws for another
		// implementation.
		dbLoadModeDeclarationGroupPrototype(false);
		checkModeDeclarationGroupPrototype();
		return (ModeDeclarationGroupPrototype) m_modeDeclarationGroupPrototype;
	}

	@Override
	public void setModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype)
		throws TresosDBException
	{
		// The stored value must be in the field before the comparison and the clear.
		dbLoadModeDeclarationGroupPrototype(false);
		if ( m_modeDeclarationGroupPrototype == modeDeclarationGroupPrototype ) return;
		
		// Throws for a target in another database before state changes.
		checkSetModeDeclarationGroupPrototype(modeDeclarationGroupPrototype);

		// Clearing resets the written flag, so the UPDATE for the new group prototype is not
		// skipped.
		if ( m_modeDeclarationGroupPrototype != null ) dbUnsetModeDeclarationGroupPrototype(m_modeDeclarationGroupPrototype);
		m_modeDeclarationGroupPrototype = modeDeclarationGroupPrototype;
		if ( m_modeDeclarationGroupPrototype != null ) dbSetModeDeclarationGroupPrototype(m_modeDeclarationGroupPrototype);
	}
	
	private void checkSetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype)
		throws TresosDBException
	{
		// Null passes; the database test needs both sides attached.
		if ( modeDeclarationGroupPrototype == null) return;
		if (
			dbGetTresosDB() != null &&
			modeDeclarationGroupPrototype.dbGetTresosDB() != null &&
			dbGetTresosDB() != modeDeclarationGroupPrototype.dbGetTresosDB() )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllModeDeclarationGroupPrototype()
		throws TresosDBException
	{
		// Nulls the field and, if written, the column.
		setModeDeclarationGroupPrototype(null);
	}

	@Override
	public IModeDeclarationGroupPrototype getModeDeclarationGroupPrototype()
		throws TresosDBException
	{
		dbLoadModeDeclarationGroupPrototype(false);
		checkModeDeclarationGroupPrototype();
		// May return null after the check removes a deleted target.
		return m_modeDeclarationGroupPrototype;
	}

	@Override
	public boolean isModeDeclarationGroupPrototypeValid()
		throws TresosDBException
	{
		dbLoadModeDeclarationGroupPrototype(false);
		checkModeDeclarationGroupPrototype();
		// True only for a stored group prototype.
		return m_modeDeclarationGroupPrototype != null;
	}

	@Override
	public boolean isModeDeclarationGroupPrototypeOptional() {
		// The group prototype is required.
		return false;
	}
	
	private void checkModeDeclarationGroupPrototype()
		throws TresosDBException
	{
		// A stored entity drops a reference to a group prototype that is no longer stored, through
		// the setter so the column is cleared too.
		if ( dbIsPersistent() && m_modeDeclarationGroupPrototype != null && !m_modeDeclarationGroupPrototype.dbIsPersistent())
			setModeDeclarationGroupPrototype(null);
	}
	

	private void dbSetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype)
		throws TresosDBException
	{
		// Forwards DB_SAVE_BOTH, unused by the overload.
		dbSetModeDeclarationGroupPrototype(modeDeclarationGroupPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether the group prototype column holds the current target's id.
	 */
	private boolean m_dbIsSetModeDeclarationGroupPrototype = false;

	private void dbSetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, int ref)
		throws TresosDBException
	{
		// Before the first insert only the field holds the value.
		if ( dbIsPersistent() )
		{
			long otherId;
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				// other object has to be in database
				if ( !modeDeclarationGroupPrototype.dbIsPersistent() )
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeDisablingDependency_dependentOnMode", "modeDeclarationGroupPrototype", getNearestIdentifiableAsPath(), "IModeDeclarationGroupPrototype"));
				
				// Skips the write when the column is known to hold the value.
				if ( !m_dbIsSetModeDeclarationGroupPrototype ) {

					otherId = modeDeclarationGroupPrototype.dbGetId();

					// Shares its key and statement with dbUnsetModeDeclarationGroupPrototype.
					PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetModeDeclarationGroupPrototype");
					try {
						if ( query == null )
						{
								query = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetModeDeclarationGroupPrototype", 
									accessor.createUpdateRow("SWC_ModeDisablingDependency_dependentOnMode", "ID", null, new String[] {
										"ModeDisablingDependency_dependentOnMode_ModeDeclarationGroupPrototype_ID"
								}));
						}
						// Group prototype id, then this row's id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Left false on failure, so a later save retries.
						m_dbIsSetModeDeclarationGroupPrototype = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype)
	{
		if ( dbIsPersistent() )
		{
			// Nothing to clear when no value was written.
			if ( m_dbIsSetModeDeclarationGroupPrototype ) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized (accessor) {
					PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetModeDeclarationGroupPrototype");
					try {
						if ( query == null )
						{
							query = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_dbSetModeDeclarationGroupPrototype"
									, accessor.createUpdateRow("SWC_ModeDisablingDependency_dependentOnMode", "ID", null, new String[] {
											"ModeDisablingDependency_dependentOnMode_ModeDeclarationGroupPrototype_ID"}));
						}
						// Clears the column with an INTEGER-typed SQL NULL.
						query.setNull(1, Types.INTEGER);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Reset in all cases, ready for the next write.
		m_dbIsSetModeDeclarationGroupPrototype = false;
	}

	/**
	 * Slot 2 loader over the group prototype table, one join for all instances of this class.
	 */
	protected void dbLoadModeDeclarationGroupPrototype(boolean recurse)
	{
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache= accessor.getPersistentEntityCache();
			synchronized (accessor) {
				
				// recurse true forces the query even when slot 2 is marked.
				if ( !recurse && cache.isLoaded(dbGetType(), 2)) return;

				// Columns fetched with each group prototype row for its loader.
				List<String> dbLoadAttributesModeDeclarationGroupPrototype = Arrays.asList(new String[] {
								"category",
								"shortName",
								"uuid"
				});
				
				PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_dbLoadModeDeclarationGroupPrototype");
				try {
					if ( query == null )
					{
						query = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_dbLoadModeDeclarationGroupPrototype",
								accessor.createSelectIdsFromJoin("SWC_ModeDeclarationGroupPrototype", "ID", 
										null, 
										"SWC_ModeDisablingDependency_dependentOnMode", "ID", "ModeDisablingDependency_dependentOnMode_ModeDeclarationGroupPrototype_ID", 
										dbLoadAttributesModeDeclarationGroupPrototype.toArray(new String[dbLoadAttributesModeDeclarationGroupPrototype.size()])));
					}
					
					List<Pair<Long,IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long,IModeDeclarationGroupPrototype>>();
					// Fills pairs of (referring row id, group prototype).
					ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, query, dbLoadAttributesModeDeclarationGroupPrototype, recurse, referencedIds);
					// Cleared first; the loop restores it only if this entity's own id is among
					// the pairs.
					m_modeDeclarationGroupPrototype = null;
					boolean isDbClassLoadModeDisablingDependency_dependentOnMode = false;
					for (Pair<Long,IModeDeclarationGroupPrototype> referencedId : referencedIds)
					{
						long id = ((Long)referencedId.getFirst()).longValue();
						IModeDisablingDependency_dependentOnMode other = (IModeDisablingDependency_dependentOnMode) cache.getEntity(dbGetType(), id);
						// The first id missing from the cache triggers one full load; later misses
						// are not retried.
						if (other == null && !isDbClassLoadModeDisablingDependency_dependentOnMode)
						{
							dbClassLoadModeDisablingDependency_dependentOnMode(m_tresosDB, false);
							isDbClassLoadModeDisablingDependency_dependentOnMode = true;
							other = (IModeDisablingDependency_dependentOnMode) cache.getEntity(dbGetType(), id);
						}
						// Skips ids that remain unresolved.
						if (other instanceof ModeDisablingDependency_dependentOnMode)
						{
							((ModeDisablingDependency_dependentOnMode) other).m_modeDeclarationGroupPrototype = referencedId.getLast();
							((ModeDisablingDependency_dependentOnMode) other).m_dbIsSetModeDeclarationGroupPrototype = true;
						}
					}
					// Marked only after the loop; a failure leaves slot 2 open for a retry.
					cache.setLoaded(dbGetType(), 2);
					
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	/* update methods */

	protected void dbSaveModeDeclarationGroupPrototype(int ref)
		throws TresosDBException
	{
		// Writes only for a stored entity with a set group prototype.
		if ( dbIsPersistent() && m_modeDeclarationGroupPrototype != null )
		{
			dbSetModeDeclarationGroupPrototype(m_modeDeclarationGroupPrototype, ref);
		}
	}

	
	/* Mode-Disabling-Dependency */

	
	private IModeDisablingDependency m_modeDisablingDependency = null;

	/** Workaround for internal use only. Use setModeDisablingDependency() instead. */
	protected void setModeDisablingDependency_(IModeDisablingDependency modeDisablingDependency)
	{
		// Delegates to the public setter, which also checks the new parent.
		setModeDisablingDependency(modeDisablingDependency);
	}

	protected ModeDisablingDependency getModeDisablingDependency_()
	{
		// Unlike the three references, the parent is returned without a check for a deleted
		// target.
		dbLoadModeDisablingDependency(false);
		return (ModeDisablingDependency) m_modeDisablingDependency;
	}
	
	@Override
	public void setModeDisablingDependency(IModeDisablingDependency modeDisablingDependency)
			throws TresosDBException
	{
		// The stored parent must be in the field before the equality test, or a change could miss
		// the old parent.
		dbLoadModeDisablingDependency(false);
		if ( m_modeDisablingDependency == modeDisablingDependency ) return;
		
		// Throws for a root entity or a parent in another database before any link changes.
		checkSetModeDisablingDependency(modeDisablingDependency);
		
		// Does the two-sided relinking.
		nonRecursiveSetModeDisablingDependency(modeDisablingDependency);
	}
	

	/**
	 * Relinks both sides without calling the parent's public setter: the old parent drops this
	 * entity and the new one adds it, both through their own nonRecursive methods.
	 */
	public void nonRecursiveSetModeDisablingDependency(IModeDisablingDependency modeDisablingDependency)
		throws TresosDBException
	{
		// Repeats the load and equality test because this method is public and can be called
		// directly.
		dbLoadModeDisablingDependency(false);
		if ( m_modeDisablingDependency == modeDisablingDependency ) return;
		
		IModeDisablingDependency old = m_modeDisablingDependency;
		
		// The old parent is unlinked first, and only when it is the implementation class.
		if ( old instanceof ModeDisablingDependency) {
			((ModeDisablingDependency)old).nonRecursiveRemoveDependentOnMode(this);
		}
		
		// Clearing: the field is nulled before dbUnset, so the nested dbDelete finds its own unset
		// call already done and deletes the row; the entity is then detached, and execution falls
		// through with a null parent, which skips the block below.
		if (modeDisablingDependency == null) {
				this.m_modeDisablingDependency = null;
				dbUnsetModeDisablingDependency(old);
				dbSetTresosDB(null);
			}
		// With a new parent, the parent records this entity and the entity takes the parent's
		// database, null for a detached parent, before the link is written.
		this.m_modeDisablingDependency= modeDisablingDependency;
		if ( m_modeDisablingDependency != null ) {
				if (m_modeDisablingDependency instanceof ModeDisablingDependency)
					((ModeDisablingDependency)m_modeDisablingDependency).nonRecursiveAddDependentOnMode(this); 
				dbSetTresosDB(m_modeDisablingDependency.dbGetTresosDB());
				dbSetModeDisablingDependency(m_modeDisablingDependency);
		}
	}
	
	private void checkSetModeDisablingDependency(IModeDisablingDependency modeDisablingDependency)
		throws TresosDBException
	{
		// A null parent is always accepted here, which is the path used for deletion.
		if (modeDisablingDependency == null) return;
		// An attached entity without a parent is a root and cannot get one. Example: an entity
		// saved with no parent, then given a parent p, throws here.
		if (dbGetTresosDB() != null && !modelHasParent()) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (
			dbGetTresosDB() != null &&
			modeDisablingDependency.dbGetTresosDB() != null &&
			dbGetTresosDB() != modeDisablingDependency.dbGetTresosDB() )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllModeDisablingDependency()
		throws TresosDBException
	{
		// For an entity with a parent this deletes its row and detaches it, through
		// nonRecursiveSetModeDisablingDependency.
		setModeDisablingDependency(null);
	}

	@Override
	public IModeDisablingDependency getModeDisablingDependency()
		throws TresosDBException
	{
		// Lazy load from slot 3; null for a root or detached entity.
		dbLoadModeDisablingDependency(false);
		return m_modeDisablingDependency;	
	}

	@Override
	public boolean isModeDisablingDependencyValid()
		throws TresosDBException
	{
		// Loads through the getter, so this also triggers the slot 3 query.
		return getModeDisablingDependency() != null;
	}
	
	@Override
	public boolean isModeDisablingDependencyOptional()
	{
		// The parent is the only optional link.
		return true;
	}
	

	private void dbSetModeDisablingDependency(IModeDisablingDependency modeDisablingDependency)
		throws TresosDBException
		{
		dbSetModeDisablingDependency(modeDisablingDependency, DB_SAVE_BOTH);
		}

		private void dbSetModeDisablingDependency(IModeDisablingDependency modeDisablingDependency, int ref)
			throws TresosDBException
	{
	}

		// Removing the parent deletes this entity from the database
		private void dbUnsetModeDisablingDependency(IModeDisablingDependency modeDisablingDependency)
		throws TresosDBException
	{
		// dbDelete calls unsetAllModeDisablingDependency again; the caller has already nulled the
		// field, so that nested call returns at once and the row is deleted.
		dbDelete();
	}


	/* select methods */
	protected void dbLoadModeDisablingDependency(boolean recurse)
	{
		// Slot 3 loader over the parent table, one join for all instances of this class.
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache= accessor.getPersistentEntityCache();
			synchronized (accessor) {
				
				// recurse true forces the query even when slot 3 is marked.
				if ( !recurse && cache.isLoaded(dbGetType(), 3)) return;

				// No extra columns are requested with the parent rows.
				List<String> dbLoadAttributesModeDisablingDependency = Arrays.asList(new String[] {
				});
				
				PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dependentOnMode_dbLoadModeDisablingDependency");
				try {
					if ( query == null )
					{
						query = accessor.createPreparedStatement("ModeDisablingDependency_dependentOnMode_dbLoadModeDisablingDependency",
								accessor.createSelectIdsFromJoin("SWC_ModeDisablingDependency", "ID", 
										null, 
										"SWC_ModeDisablingDependency_dependentOnMode", "ID", "ModeDisablingDependency_dependentOnMode_ModeDisablingDependency_ID", 
										dbLoadAttributesModeDisablingDependency.toArray(new String[dbLoadAttributesModeDisablingDependency.size()])));
					}
					
					List<Pair<Long,IModeDisablingDependency>> referencedIds = new ArrayList<Pair<Long,IModeDisablingDependency>>();
					// Fills pairs of (referring row id, parent).
					ModeDisablingDependency.dbClassLoadModeDisablingDependency(m_tresosDB, query, dbLoadAttributesModeDisablingDependency, recurse, referencedIds);
					// Cleared first and restored by the loop when this entity's id appears.
					m_modeDisablingDependency = null;
					boolean isDbClassLoadModeDisablingDependency_dependentOnMode = false;
					for (Pair<Long,IModeDisablingDependency> referencedId : referencedIds)
					{
						long id = ((Long)referencedId.getFirst()).longValue();
						IModeDisablingDependency_dependentOnMode other = (IModeDisablingDependency_dependentOnMode) cache.getEntity(dbGetType(), id);
						// The first id missing from the cache triggers one full load of this
						// class.
						if (other == null && !isDbClassLoadModeDisablingDependency_dependentOnMode)
						{
							dbClassLoadModeDisablingDependency_dependentOnMode(m_tresosDB, false);
							isDbClassLoadModeDisablingDependency_dependentOnMode = true;
							other = (IModeDisablingDependency_dependentOnMode) cache.getEntity(dbGetType(), id);
						}
						// Only the field is set; the parent link has no written-state flag.
						if (other instanceof ModeDisablingDependency_dependentOnMode)
							((ModeDisablingDependency_dependentOnMode) other).m_modeDisablingDependency = referencedId.getLast();
					}
					// Marked after the loop; a failed query leaves slot 3 open for a retry.
					cache.setLoaded(dbGetType(), 3);
					
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/* update methods */

	protected void dbSaveModeDisablingDependency(int ref)
		throws TresosDBException
	{
		// Forwards only when a stored entity has a parent.
		if ( dbIsPersistent() && m_modeDisablingDependency != null )
		{
			dbSetModeDisablingDependency(m_modeDisablingDependency, ref);
		}
	}

	/* IModelElement interface */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the parent interface types for the model layer; modelGetParent itself only ever
		// returns the mode disabling dependency.
		return Arrays.asList(
						IARPackage.class , 
						IAUTOSAR.class , 
						IInternalBehavior.class , 
						IModeDisablingDependency.class , 
						IRTEEvent.class		);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// The getter loads slot 3 if needed, so asking for the parent may run a query.
		parent = (IClassEntity) getModeDisablingDependency();
		if ( parent != null )
			return parent;
		return null;
	}
	
	public boolean modelHasParent() {
		// Loads the parent, so it may run the slot 3 query; checkSetModeDisablingDependency relies
		// on it.
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// The new instance has no database; it becomes stored only through dbSave with a database.
		return new ModeDisablingDependency_dependentOnMode();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		// Entities of this type have no name, so this always gives null.
		return null;
	}

	public boolean modelAcceptsChilds() {
		// No children: the child methods below return empty lists or throw for every name.
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new list on each call, so callers may change it freely.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Only a default branch, so every name throws CODE_INVALID_TYPE.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	/**
	 * Shared reference-name list, built on first use by modelGetReferenceNames.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// Built once and wrapped unmodifiable; the parent link is not listed, only the three
		// single-value references.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(						
						"rPortPrototype",				  			
						"modeDeclaration",				  			
						"modeDeclarationGroupPrototype"				  	
				);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences() {
		// Collects the three references in fixed order, skipping null ones; each getter runs
		// twice, and after the first load the slot check returns at once.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getRPortPrototype() != null)
			results.add((IClassEntity) getRPortPrototype());
		if (getModeDeclaration() != null)
			results.add((IClassEntity) getModeDeclaration());
		if (getModeDeclarationGroupPrototype() != null)
			results.add((IClassEntity) getModeDeclarationGroupPrototype());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Holds zero or one element, because every reference is single-valued.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "rPortPrototype":
			if (getRPortPrototype() != null)
				results.add((IClassEntity) getRPortPrototype());
			break;
		case "modeDeclaration":
			if (getModeDeclaration() != null)
				results.add((IClassEntity) getModeDeclaration());
			break;
		case "modeDeclarationGroupPrototype":
			if (getModeDeclarationGroupPrototype() != null)
				results.add((IClassEntity) getModeDeclarationGroupPrototype());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// None of the three references can be split.
		switch(name) {
		case "rPortPrototype":
			return false;
		case "modeDeclaration":
			return false;
		case "modeDeclarationGroupPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// All three references report true.
		switch(name) {
		case "rPortPrototype":
			return true;
		case "modeDeclaration":
			return true;
		case "modeDeclarationGroupPrototype":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// No reference is ordered, since each holds at most one target.
		switch(name) {
		case "rPortPrototype":
			return false;
		case "modeDeclaration":
			return false;
		case "modeDeclarationGroupPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		// All three names are single-valued and always throw, with a different message than an
		// unknown name.
		switch(name) {
		case "rPortPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "modeDeclaration":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "modeDeclarationGroupPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// The type is checked before the setter runs, so the same load, cross-database check and
		// column writes apply; adding replaces any current target.
		switch(name) {
		case "rPortPrototype":
			if (!(ref instanceof IRPortPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRPortPrototype.class.getSimpleName());
			setRPortPrototype((IRPortPrototype) ref);
			break;
		case "modeDeclaration":
			if (!(ref instanceof IModeDeclaration))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
			setModeDeclaration((IModeDeclaration) ref);
			break;
		case "modeDeclarationGroupPrototype":
			if (!(ref instanceof IModeDeclarationGroupPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
			setModeDeclarationGroupPrototype((IModeDeclarationGroupPrototype) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// Only the type of ref is checked: any ref of the right type clears the current target.
		// Example: removing port B while port A is set clears A.
		switch(name) {
		case "rPortPrototype":
			if (!(ref instanceof IRPortPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRPortPrototype.class.getSimpleName());
			setRPortPrototype((IRPortPrototype)null);
			break;
		case "modeDeclaration":
			if (!(ref instanceof IModeDeclaration))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclaration.class.getSimpleName());
			setModeDeclaration((IModeDeclaration)null);
			break;
		case "modeDeclarationGroupPrototype":
			if (!(ref instanceof IModeDeclarationGroupPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
			setModeDeclarationGroupPrototype((IModeDeclarationGroupPrototype)null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Every known reference holds one value.
		switch(name) {
		case "rPortPrototype":
			return true;
		case "modeDeclaration":
			return true;
		case "modeDeclarationGroupPrototype":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		// Returns the interface type a target must implement, matching the type tests in
		// modelAddReference.
		switch(name) {
		case "rPortPrototype":
			return IRPortPrototype.class;
		case "modeDeclaration":
			return IModeDeclaration.class;
		case "modeDeclarationGroupPrototype":
			return IModeDeclarationGroupPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// The entity has no plain attributes.
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Every name is rejected, as no attributes exist.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	
	public List<Object> modelGetAttributes() {
		// A new empty list on each call.
		return new LinkedList<Object>();
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	
	/* IVerifiable interface */

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier subclasses can check this type; a null verifier is reported as
		// missing, any other as incompatible, and a null status suppresses both reports. The
		// recursive flag is not read.
		if ( verifier instanceof AbstractVerifier ) ((AbstractVerifier)verifier).verifyModeDisablingDependency_dependentOnMode(this, status);
		else if (verifier == null) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration._instanceref.ModeDisablingDependency_dependentOnMode"));
		} else {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.modedeclaration._instanceref.ModeDisablingDependency_dependentOnMode"));
		}

	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name string, which
		// must match the name used in the registry.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeDisablingDependency_dependentOnMode");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same key as above plus the attribute name; the registry decides what an unknown name
		// yields.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ModeDisablingDependency_dependentOnMode", attributeName);
	}
}
