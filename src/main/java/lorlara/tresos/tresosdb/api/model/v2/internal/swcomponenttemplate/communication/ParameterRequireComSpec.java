/*
 * Maps one kind of required-port communication spec onto rows of SWC2_RPortComSpec. It holds a
 * single optional reference to a parameter data prototype and a single optional contained init
 * value. The static class loaders run a prepared statement and build each entity through the
 * shared PersistentEntityCache, using reflection. Each instance loads its two associations lazily,
 * at most once per type: one bulk query fills the fields of every cached instance, and a loaded
 * flag in the cache marks it done. dbSave inserts or updates the row inside a transaction it opens
 * only when none is active, then writes the association columns. dbDelete unsets children and
 * references before it removes the row. All statement execution and cache work synchronizes on the
 * DatabaseAccessor, and prepared statements are cached on it by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
* ParameterRequireComSpec contains configuration parameters needed for communication of 
* this Require MSR Port Prototype with parameters that have been defined for 
* this port by the associated PortInterface.
***************************************************************************/

@SuppressWarnings({ "all" })
public class ParameterRequireComSpec extends AbstractRPortComSpec 
implements IPersistentEntity, IParameterRequireComSpec, IConstants, IModelElementNames
{
	
	// Creates an entity that is not bound to any TresosDB, as newInstance does. Nothing is written
	// until dbSave(TresosDB) inserts its row and assigns an id.
	public ParameterRequireComSpec() { super(); }
	@Override
	public Class<? extends IEntity> getClassType() { return IParameterRequireComSpec.class; }
	

	// Written into the RPortComSpec_Type column on every insert and update. When loading, the
	// class loaders read column 2 back and map it to a class through the factory's getClass.
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ParameterRequireComSpec.class);
	
	/**
	 * @deprecated used by API internals only!
	 */
	@Deprecated
	public ParameterRequireComSpec(TresosDB tresosDB, long id){
		// The class loader calls this constructor through reflection when no attribute list is
		// given. dbLoad then checks that the id and database are set and throws TresosDBException
		// if either is missing.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * @deprecated used by API internals only!
	 */
	@Deprecated
	public ParameterRequireComSpec(TresosDB tresosDB, long id, java.sql.ResultSet result, java.util.List<String> attributes){
		// The class loader calls this constructor through reflection when an attribute list is
		// given, with the result set positioned on this entity's row. dbLoad ignores both the row
		// and the attribute list in this class.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning on the same database stops a repeated call from cascading into the init value
		// again.
		if (m_tresosDB == tresosDB) {
			return;
		}
		// Only the contained init value is re-bound here; the referenced parameter prototype is
		// left as it is, because it is a reference and not a child.
		super.dbSetTresosDB(tresosDB);
		if (m_initValue != null)
			((AbstractARObject)m_initValue).dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads all entities of type {@link IParameterRequireComSpec} that are assigned to this TresosDB object. The class and all subclass entities are loaded.
	 * @throws TresosDBException if the entity is not persistent or the TresosDB
	 *                              contains inconsistent data.
	 */
	public static java.util.LinkedHashSet<IParameterRequireComSpec> dbClassLoadParameterRequireComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Builds the statement once per accessor and reuses it through the name lookup. It selects
		// ID and discriminator from SWC2_RPortComSpec.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
		PreparedStatement selectIds = accessor.getPreparedStatement("ParameterRequireComSpec_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
				"ParameterRequireComSpec_selectIds", 
				accessor.createSelectIds("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", null));
		}
		// Passing null attributes makes every newly created instance use the two-argument
		// constructor.
		return dbClassLoadParameterRequireComSpec(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Tries to load an entity of type {@link IParameterRequireComSpec} and
	 * all subclass entities with the id <tt>id</tt> from the TresosDB into the memory.
	 * 
	 * @return the loaded entity or <b>null</b> if the entity is not in the
	 *         TresosDB.
	 * @throws TresosDBException if the TresosDB is not open or we have an internal error
	 */
	public static IParameterRequireComSpec dbClassLoadParameterRequireComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"ParameterRequireComSpec_selectClassById",
			accessor.createSelectRowById("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", null));
		try {
			// Binds the requested id to the statement's only parameter. A failure is queued as an
			// error and gives null rather than an exception.
			selectClassById.setLong(1, id);
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		java.util.LinkedHashSet<IParameterRequireComSpec> loadedClasses  =
			dbClassLoadParameterRequireComSpec(tresosDB, selectClassById, null, recurse);
		// Returns the single match, or null when nothing matched. For example, an id whose
		// discriminator maps to an unrelated class is skipped by the row factory, so the set is
		// empty and the result is null.
		return (loadedClasses!=null && loadedClasses.size()>0)? loadedClasses.iterator().next(): null;
	}
	
	public static java.util.LinkedHashSet<IParameterRequireComSpec> dbClassLoadParameterRequireComSpec(TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
		return dbClassLoadParameterRequireComSpec(tresosDB, statement, attributes, recurse, null);
	}
	
	// Shared row loop behind every class loader. When referingIds is non-null, the last column of
	// each row is read as the id of the entity that refers to the loaded one and is paired with
	// it. The association loaders of other classes rely on this pairing.
	public static java.util.LinkedHashSet<IParameterRequireComSpec> dbClassLoadParameterRequireComSpec(TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<Pair<Long, IParameterRequireComSpec>> referingIds) {
		java.util.LinkedHashSet<IParameterRequireComSpec> classes = new java.util.LinkedHashSet<IParameterRequireComSpec>();
		try {
			 DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			 // The accessor is the lock for query execution and cache updates, so concurrent loads
			 // cannot create two instances for one id.
			 synchronized(accessor) {
				 java.sql.ResultSet result = null;
				 try {
					result = accessor.executeQuery(statement);
				}catch(lorlara.tresos.tresosdb.api.log.TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query is queued on the database and returns an empty set instead of
					// throwing.
					return classes;
				}
				if (result == null) {
					return classes;
				}
				
				// The column count is needed only to locate the trailing referring-id column. The
				// -1 is never used when referingIds is null.
				int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
				
				while(result.next()){
					
					IParameterRequireComSpec o = dbClassLoadCreateClassParameterRequireComSpec(tresosDB, result, attributes);
					// Rows whose discriminator does not map to a subtype of
					// IParameterRequireComSpec give null and are skipped.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IParameterRequireComSpec>(new Long(result.getLong(columns)), o));
					}
				}
				// The result set is closed before the recursive reference loading, which runs
				// outside the lock.
				result.close();
			 }
			// With recurse, each loaded entity then loads its own references. This happens after
			// the lock is released, because each load takes the lock again.
			if (recurse) { 
				 for(IParameterRequireComSpec o : classes) { 
					 ((IPersistentEntity)o).dbLoadReferenced(); 
				 } 
			 } 
		}catch(java.sql.SQLException e){
			// An SQLException is queued, and whatever entities were collected before it are still
			// returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}	
		return classes;
	}
	
	/**
	 * creates an Object of a concrete implementation class from a database row
	 */
	private static IParameterRequireComSpec dbClassLoadCreateClassParameterRequireComSpec(TresosDB tresosDB, java.sql.ResultSet result, java.util.List<String> attributes) throws TresosDBException {
		try {
			// Row layout expected by every caller: column 1 is the ID and column 2 the
			// discriminator.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
			String discriminator = result.getString(2); 
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A null return tells the caller to skip this row.
			if (type == null || !IParameterRequireComSpec.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is keyed by the base class AbstractRPortComSpec, so an instance already
			// loaded under any subtype sharing this table is reused rather than built a second
			// time.
			IParameterRequireComSpec o = (IParameterRequireComSpec)
				accessor.getPersistentEntityCache().getEntity(AbstractRPortComSpec.class, id);
			if (o == null) {
				try {
				if (attributes == null){
					// The constructor is chosen by whether an attribute list is supplied. Both
					// constructors must exist on every concrete subtype that the discriminator can
					// name.
					java.lang.reflect.Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
					o = (IParameterRequireComSpec)c.newInstance(tresosDB, id);
				} else {
					java.lang.reflect.Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
					o = (IParameterRequireComSpec)c.newInstance(tresosDB, id, result, attributes);
				}
				// New instances enter the cache at once, so later rows and association loaders
				// find them.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o); 
				} catch(Exception e) {
					// Reflection failures are not queued like SQL errors; they escape as an
					// unchecked exception that names the class.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch(java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
		
	// LOAD
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	public boolean dbLoad() throws TresosDBException {
		// Load without a row, used by the two-argument constructor.
		return dbLoad(null, null);
	}

	public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes) throws TresosDBException {
		// Preconditions: the id must be non-negative and a database must be bound. Either failure
		// throws instead of being queued.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); 
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); 
		}

		// attributes are initialized lazily

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Clearing the cached custom attributes under the accessor lock forces them to be read
		// again on next use. Once the preconditions pass, the method always returns true.
		synchronized(accessor) { 
			m_customAttributes = null;
		}

		return true;
	}	

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the inherited port-prototype association and the two associations of this class,
		// all without recursion. Each call returns early if the cache already marks that
		// association as loaded for this type.
		dbLoadAbstractRequiredPortPrototype(false);
		dbLoadParameter(false);
		dbLoadInitValue(false);
	}

	/**
	* Writes this object into the TresosDB if it is already persistent. Only the row of this object
	* is updated; data of subentities will not be saved.
	*
	* @throws TresosDBException if the operation has not been successful
	**/
	@Override
	public void dbSave() throws TresosDBException {
		// Silently does nothing for a detached or unsaved entity; a new entity must be saved
		// through dbSave(TresosDB) so it has a database to insert into.
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns at once while the inherited m_dbLoop flag is set.
		if (m_dbLoop) {
			return;
		}
		// An entity that is already persistent in one database cannot be saved into a different
		// one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,  
				"Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH; for example 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Calling with an explicit database on an entity that already has a row does nothing,
		// unless only associations are being saved.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// A null argument falls back to the bound database; a non-null one binds this entity to
		// it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent comes from modelGetParent, which is the required port prototype, and it must
		// live in the same database.
		IEntity parentEntity = ((IEntity)modelGetParent());
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Begins and commits only its own transaction. When the caller already holds one, commit
		// and rollback are left to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Associations-only save: it requires an existing row and writes the port-prototype
			// link, the parameter column and the init value link.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

					dbSaveAbstractRequiredPortPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveParameter(DB_SAVE_ASSOCIATIONS);
					dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// Insert path: the row carries only the discriminator, since this class has no
					// single-valued attribute columns.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ParameterRequireComSpec_insertSingleAttributes");
						try {
							if (insertSingleAttributes == null) {
								insertSingleAttributes = accessor.createPreparedStatement(
									"ParameterRequireComSpec_insertSingleAttributes", 
									accessor.createInsertRow("SWC2_RPortComSpec", "RPortComSpec_Type", new String[0]));
							}
							int i = 1;
							// PARAMETERS
							insertSingleAttributes.setString(i++, DB_DISCRIMINATOR_VALUE);
							// Exactly one inserted row is expected. Otherwise the error is queued
							// and the method returns, and the finally block rolls back the
							// transaction it opened.
							if(accessor.executeUpdate(insertSingleAttributes) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
								return;
							}	
							// From here m_dbId is non-negative, so the persistence checks in the
							// association setters below pass.
							m_dbId = accessor.queryId();
						}catch(lorlara.tresos.tresosdb.api.log.TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
	
					// Order matters: custom attributes and the cache entry come first, then the
					// init value is saved as an entity so its row and id exist before the
					// association pass links it.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					dbSaveInitValue(DB_SAVE_ENTITY);
					// With DB_SAVE_BOTH the association pass also runs. dbSaveInitValue runs a
					// second time, with DB_SAVE_ASSOCIATIONS, so the child's own associations are
					// saved too.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveAbstractRequiredPortPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveParameter(DB_SAVE_ASSOCIATIONS);
						dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
					}

				} else {
					// Update path for an entity that already has a row: only the discriminator is
					// rewritten, keyed by m_dbId, and no association column is touched here.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ParameterRequireComSpec_updateSingleAttributes");
						try {
							if (updateSingleAttributes == null) {
								updateSingleAttributes = accessor.createPreparedStatement(
									"ParameterRequireComSpec_updateSingleAttributes", 
									accessor.createUpdateRow("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", new String[0]));
							}
							int i = 1;
							// PARAMETERS
							
							updateSingleAttributes.setString(i++, DB_DISCRIMINATOR_VALUE);
							// WHEN
							updateSingleAttributes.setLong(i++, m_dbId);
							
							// An update count other than one means the row was missing or
							// duplicated. The error is queued and the finally block rolls back.
							if(accessor.executeUpdate(updateSingleAttributes) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SWC2_RPortComSpec"));
								return;
							}
						}catch(lorlara.tresos.tresosdb.api.log.TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
				}
			}
			// Commits only a transaction begun by this call.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Still open here means this call began the transaction and did not commit it, because
			// of an early return or an exception, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// A detached or unsaved entity has nothing to delete.
		if (!dbIsPersistent()) {
			return;
		}
		
		// DELETE CHILDREN
		unsetAllInitValue();
		// Clears the parameter column through dbUnsetParameter.
		unsetAllParameter();
		unsetAllAbstractRequiredPortPrototype();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the owning row.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		
		try {

			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ParameterRequireComSpec_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
						"ParameterRequireComSpec_removeSingleAttributes", 
						accessor.deleteRowById("SWC2_RPortComSpec", "ID"));
				}
				// Binds the id to the delete-by-ID statement. The update count is not checked,
				// unlike in the save paths.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}catch(lorlara.tresos.tresosdb.api.log.TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			// Commits only a transaction begun here.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}

		} catch(java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After the transaction, the entity leaves the cache and is detached. An id of -1 fails
		// the m_dbId checks in dbLoad and dbSave, so the object must be saved again to be
		// persisted.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
	 * @return the TresosDBFactory instance
	 */
	public ITresosDBFactory dbGetFactory() {
		// Returns the process-wide factory singleton, whatever database this entity is bound to.
		return TresosDBFactory.getInstance();
	}

	
	// ASSOCIATIONS : 
	private IParameterDataPrototype m_parameter = null;
	// Protected alias that routes to the full setter with its checks and column writes.
	protected void setParameter_(IParameterDataPrototype parameter) {
		setParameter( parameter); 
	}
	// Same load and stale check as getParameter, but the result is cast to the implementation
	// class.
	protected ParameterDataPrototype getParameter_(){
		dbLoadParameter(false);
		checkParameter();
		return (ParameterDataPrototype)m_parameter;
	}

	// Loads the stored value first so the identity check compares against the database state. To
	// replace reference A with B, the column is first set to NULL through dbUnsetParameter and
	// then to B's id through dbSetParameter.
	public void setParameter(IParameterDataPrototype parameter) throws TresosDBException {
		dbLoadParameter(false);
		if (m_parameter == parameter){
			return;
		}
		checkSetParameter(parameter);
		if (m_parameter != null) {
			dbUnsetParameter(m_parameter);
		}
		m_parameter = parameter;
		if (m_parameter != null) {
			dbSetParameter(m_parameter);
		}
		
	}
	
	// Null is always allowed. A non-null target is refused only when both sides are bound to
	// different databases.
	private void checkSetParameter(IParameterDataPrototype parameter) throws TresosDBException {
		if (parameter == null) {
			return;
		}
		if (dbGetTresosDB() != null && parameter.dbGetTresosDB() != null && dbGetTresosDB() != parameter.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
				"Cannot add reference to entity in another TresosDB");
		}
	}
	
	
	// Used by dbDelete to clear the reference column before the row goes.
	protected void unsetAllParameter() throws TresosDBException {
		setParameter(null);
	}
	
	// Loads on first access, then drops a reference whose target is no longer persistent before
	// returning it.
	public IParameterDataPrototype getParameter() throws TresosDBException {
		dbLoadParameter(false);
		checkParameter();
		return m_parameter;
	}
	// Throws the inherited invalid-query exception instead of returning null when no parameter is
	// set.
	public IParameterDataPrototype getValidParameter() throws TresosDBException {
		if(!isParameterValid()) { 
			throw newInvalidQueryException("Parameter"); 
		} 
		return getParameter();
	}
	// Performs the same load and stale check as the getter, so the answer matches what
	// getParameter would return.
	public boolean isParameterValid() throws TresosDBException {
		dbLoadParameter(false);
		checkParameter();
		return m_parameter != null;
	}
	// The reference may be absent, which the null handling throughout this class allows.
	public boolean isParameterOptional() { return true; }
	// If the referenced prototype was deleted while this entity stayed persistent, the reference
	// is cleared through setParameter, which also writes NULL to the column.
	private void checkParameter() throws TresosDBException {
		if (dbIsPersistent() && m_parameter != null && !m_parameter.dbIsPersistent()) {
			setParameter(null);
		}
	}

	
	private void dbSetParameter(IParameterDataPrototype parameter) throws TresosDBException {
		dbSetParameter(parameter, DB_SAVE_BOTH);
	}
	
	// True while the Parameter_ID column is known to hold the current reference. dbSetParameter
	// and dbLoadParameter set it, and dbUnsetParameter clears it.
	private boolean m_dbIsSetParameter = false;
	// Does nothing on an unsaved entity; dbSaveParameter writes the column once a row exists.
	private void dbSetParameter(IParameterDataPrototype parameter, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {	

					// The target must already have a row to provide an id. Otherwise a CODE_STATE
					// exception is thrown rather than queued.
					if (!parameter.dbIsPersistent()) {
						throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ParameterRequireComSpec","parameter",this.getNearestIdentifiableAsPath(),"IParameterDataPrototype"));
				}

				// Skipped when the column is already marked as written. setParameter always clears
				// the flag through dbUnsetParameter before getting here.
				if (!m_dbIsSetParameter) {
					long otherId = parameter.dbGetId();				
					PreparedStatement query = accessor.getPreparedStatement("ParameterRequireComSpec_dbSetParameter");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
								"ParameterRequireComSpec_dbSetParameter",
								accessor.createUpdateRow("SWC2_RPortComSpec", "ID", null, new String [] {"ParameterRequireComSpec_Parameter_ID"}));
						}

						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Set only after a successful update. On an error the flag stays false and
						// the error is queued.
						m_dbIsSetParameter = true;

					} catch (java.sql.SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	
				}
			}
		}
	}

	private void dbUnsetParameter(IParameterDataPrototype parameter) {
		/*
		 * Note: The given parameter is not used by this implementation. 
		 */
		if (dbIsPersistent() && m_dbIsSetParameter) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ParameterRequireComSpec_dbSetParameter");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"ParameterRequireComSpec_dbSetParameter",
							accessor.createUpdateRow("SWC2_RPortComSpec", "ID", null, new String [] {"ParameterRequireComSpec_Parameter_ID"}));
					}

					// Writes SQL NULL into the reference column of this row.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);

				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Cleared even for an unsaved entity, so a later dbSetParameter writes the column again.
		m_dbIsSetParameter = false;
	}
	
	// Loads the parameter reference for every cached entity of this type in one query, then sets
	// the type-wide loaded flag. Without recurse, a set flag skips the work; with recurse, the
	// query always runs again.
	protected void dbLoadParameter(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (!recurse) {
					// 13 is the same key passed to setLoaded below, so the two calls must stay in
					// step.
					if (cache.isLoaded(dbGetType(), 13)) { 
						return;
					}
				}
				// Prototype columns fetched with each row. The list must match what the prototype
				// loader reads from the row.
				List<String> dbLoadAttributesParameter = Arrays.asList( new String [] {"category", "uuid", "shortName"} );
				PreparedStatement query = accessor.getPreparedStatement("ParameterRequireComSpec_dbLoadParameter");
				try {
					if (query == null) {
						// Joins the prototype table to this table on Parameter_ID. Each prototype
						// row carries the referring com spec's ID as its last column.
						query = accessor.createPreparedStatement(
								"ParameterRequireComSpec_dbLoadParameter",
								accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "SWC2_RPortComSpec", "ID", "ParameterRequireComSpec_Parameter_ID", dbLoadAttributesParameter.toArray(new String[dbLoadAttributesParameter.size()])));
					}
					List<Pair<Long, IParameterDataPrototype>> referencedIds = new ArrayList<Pair<Long, IParameterDataPrototype>>();
					// Fills referencedIds with pairs of referring com spec id and loaded
					// prototype.
					ParameterDataPrototype.dbClassLoadParameterDataPrototype(m_tresosDB, query, dbLoadAttributesParameter, recurse, referencedIds);
					
					// Clears this entity's own reference first, so it stays null when no row
					// refers from it.
					m_parameter = null;
					boolean isDbClassLoadParameterRequireComSpec = false;
					
					for (Pair<Long, IParameterDataPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IParameterRequireComSpec other = (IParameterRequireComSpec)cache.getEntity(dbGetType(), id);
						// On a cache miss, all com specs of this type are loaded once and the
						// lookup is retried, so there is at most one bulk load per call.
						if (other == null && !isDbClassLoadParameterRequireComSpec) {
							dbClassLoadParameterRequireComSpec(m_tresosDB, false);
							isDbClassLoadParameterRequireComSpec = true;
							other = (IParameterRequireComSpec)cache.getEntity(dbGetType(), id);
						}
						// The field is assigned directly, not through setParameter, so nothing is
						// written back. The flag records that the column already holds this value.
						if (other instanceof ParameterRequireComSpec) {
							((ParameterRequireComSpec)other).m_parameter = referencedId.getLast();
							((ParameterRequireComSpec)other).m_dbIsSetParameter = true;
						}
					}
					// Later non-recursive calls from any instance of this type return at once.
					cache.setLoaded(dbGetType(), 13);
				}catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	// Called by dbSave to write a reference that was set before the entity had a row. It does
	// nothing without a row or a reference.
	protected void dbSaveParameter(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_parameter == null) { 
			return; 
		}
		dbSetParameter(m_parameter, ref);
	}
	
	private IValueSpecification m_initValue = null;
	// Protected alias for the public setter.
	protected void setInitValue_(IValueSpecification initValue) {
		setInitValue( initValue); 
	}
	// Loads on first access and casts to the implementation class; there is no persistence check,
	// unlike the parameter getter.
	protected AbstractValueSpecification getInitValue_(){
		dbLoadInitValue(false);
		return (AbstractValueSpecification)m_initValue;
	}

	// The link is changed through the value's nonRecursiveSetParameterRequireComSpec rather than
	// by assigning m_initValue here. Reaching the null branch means m_initValue is non-null,
	// because the identity check returns when both are null.
	public void setInitValue(IValueSpecification initValue) throws TresosDBException {
		dbLoadInitValue(false);
		if(m_initValue == initValue) { 
			return; 
		}
		checkSetInitValue(initValue);
		if(initValue == null) {
			((AbstractValueSpecification)m_initValue).nonRecursiveSetParameterRequireComSpec(null);
		} else {
			((AbstractValueSpecification)initValue).nonRecursiveSetParameterRequireComSpec(this);
		}
	}
	// Assigns the field and, for a non-null value, writes this entity's ID into the value's
	// foreign key column. Setting null writes nothing here.
	public void nonRecursiveSetInitValue(IValueSpecification initValue) throws TresosDBException {
		dbLoadInitValue(false);
		if(m_initValue == initValue) { 
			return; 
		}
		m_initValue = initValue;
		if(m_initValue != null) {
			dbSetInitValue(m_initValue);
		}
	}
	// Null is always accepted. A value that is already persistent but has no parent is refused as
	// a root entity, as is one bound to a different database.
	private void checkSetInitValue(IValueSpecification initValue) throws TresosDBException {
		if (initValue == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)initValue).modelGetParent();				
		if (initValue.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
				"Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && initValue.dbGetTresosDB() != null && dbGetTresosDB() != initValue.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
				"Cannot add reference to entity in another TresosDB");
		}
	}
	

	// Used by dbDelete to detach the contained value before the row goes.
	protected void unsetAllInitValue() throws TresosDBException {
		setInitValue(null);
	}
	
	// Loads on first access.
	public IValueSpecification getInitValue() throws TresosDBException {
		dbLoadInitValue(false);
		return m_initValue;
	}
	// Throws the inherited invalid-query exception when no init value is set.
	public IValueSpecification getValidInitValue() throws TresosDBException {
		if(!isInitValueValid()) { 
			throw newInvalidQueryException("InitValue"); 
		} 
		return getInitValue();
	}
	// Loads on first access before the null test.
	public boolean isInitValueValid() throws TresosDBException {
		dbLoadInitValue(false);
		return m_initValue != null;
	}
	// The init value may be absent.
	public boolean isInitValueOptional() { return true; }
	
	// Writes both the child entity and its associations.
	private void dbSetInitValue(IValueSpecification initValue) throws TresosDBException {
		dbSetInitValue(initValue, DB_SAVE_BOTH);
	}
	
	// The foreign key lives on the child's row in CMN2_ValueSpecification, not in this table. An
	// unsaved child is saved into this database first so it has an id, and DB_SAVE_ASSOCIATIONS
	// saves an existing child again for its associations.
	private void dbSetInitValue(IValueSpecification initValue, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)	 {	

					if (!initValue.dbIsPersistent()) {
					((IPersistentEntity)initValue).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)initValue).dbSave(m_tresosDB, ref);
				}

				long otherId = initValue.dbGetId();				
				PreparedStatement query = accessor.getPreparedStatement("ParameterRequireComSpec_dbSetInitValue");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"ParameterRequireComSpec_dbSetInitValue",
							accessor.createUpdateRow("CMN2_ValueSpecification", "ID", null, new String [] {"ValueSpecification_ParameterRequireComSpec_ID"}));
					}

					// The parameter order is the reverse of the parameter reference: 1 is this
					// entity's ID and 2 is the child row ID.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);

				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	
	// Loads the init value of every cached entity of this type in one query on the value table,
	// keyed by its ValueSpecification_ParameterRequireComSpec_ID column. Without recurse, a set
	// loaded flag skips the work.
	protected void dbLoadInitValue(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)	 {
				if (!recurse) {
					// 14 is the same key passed to setLoaded below, so the two calls must stay in
					// step.
					if (cache.isLoaded(dbGetType(), 14)) {
						return;
					}
				}
				// Value columns fetched with each row. The list must match what the value loader
				// reads from the row.
				List<String> dbLoadAttributesInitValue = Arrays.asList( new String [] {"shortLabel", "category", "intendedPartialInitializationCount", "value_Numerical", "value_VerbatimString", "category", "maxSizeToFill", "rule", "defaultPattern"} );
				PreparedStatement query = accessor.getPreparedStatement("ParameterRequireComSpec_dbLoadInitValue");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"ParameterRequireComSpec_dbLoadInitValue",
							accessor.createSelectRow("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", "ValueSpecification_ParameterRequireComSpec_ID", dbLoadAttributesInitValue.toArray(new String[dbLoadAttributesInitValue.size()])));
					} 
					// Receives pairs of owning com spec id and loaded value.
					List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
					AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesInitValue, recurse, referencedIds);
					
					// Cleared first, so an entity with no owned value row ends with null.
					m_initValue = null;
					boolean isDbClassLoadParameterRequireComSpec = false;
					
					for (Pair<Long, IValueSpecification> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IParameterRequireComSpec other = (IParameterRequireComSpec)cache.getEntity(dbGetType(), id);
						// On a cache miss, all com specs are loaded at most once per call, then
						// the lookup is retried.
						if (other == null && !isDbClassLoadParameterRequireComSpec) {
							dbClassLoadParameterRequireComSpec(m_tresosDB, false);
							isDbClassLoadParameterRequireComSpec = true;
							other = (IParameterRequireComSpec)cache.getEntity(dbGetType(), id);
						}
						// Direct field assignment, so nothing is written back; there is no
						// written-flag for this association.
						if (other instanceof ParameterRequireComSpec) {
							((ParameterRequireComSpec)other).m_initValue = referencedId.getLast();
						}
					}
					// Later non-recursive calls for this type return at once.
					cache.setLoaded(dbGetType(), 14);							
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	// Called from dbSave. It saves the child and links it to this row when both exist.
	protected void dbSaveInitValue(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_initValue == null) { 
			return; 
		}
		dbSetInitValue(m_initValue, ref);
	}
	
	
	// CONTAINMENTS : 

	public static java.util.List<Class<? extends IEntity>> getParentTypes() {
		// Parent types accepted by the model layer, but modelGetParent consults only the required
		// port prototype.
		return Arrays.<Class<? extends IEntity>>asList(
			IARPackage.class,
			IAUTOSAR.class,
			IAbstractRequiredPortPrototype.class,
			ISwComponentType.class
		);
	}
	
	/*
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#modelGetParent()
	 */
	public IClassEntity modelGetParent() {

		// The parent is the port prototype, or null when none is set.
		IClassEntity parent = null;

		// Goes through the inherited getter, which may load the association.
		parent = (IClassEntity)this.getAbstractRequiredPortPrototype();
		if(parent != null)
			return parent; 

		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		// Goes through modelGetParent, so it is true only when a port prototype is set.
		return modelGetParent() != null;
	}
	
	/*
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#newInstance()
	 */
	@Override
	public IClassEntity newInstance() {
		// Returns a new, unbound instance of the same type.
		return new ParameterRequireComSpec();
	}
	
	// Gives the role name only for the current init value; any other entity gets null.
	@Override
	public String modelGetName(IClassEntity entity) {
		//aggregations
		if (entity instanceof IValueSpecification && this.getInitValue() == entity) return "initValue";
		return null;
	}
	

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#modelAcceptsChilds()
	 */
	public boolean modelAcceptsChilds() { return true; }
	
	// Built lazily and shared by all instances.
	private static List<String> s_modelChildNames = null;
	/**
	 * Returns the names of the child elements. If an element has n childs of the same element name, the name appears n times. 
	 * @return the names of the child elements. 
	 */
	public java.util.List<String> modelGetChildNames(){
		// Built once as an unmodifiable list holding the single child role name.
		if(s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"initValue" 
			);
			s_modelChildNames = java.util.Collections.unmodifiableList(modelChildNames);		
		}
		return s_modelChildNames;
	}	
	
	/*
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#modelGetChilds()
	 */
	@Override
	public java.util.List<IClassEntity> modelGetChilds(){
		// Holds at most one child, because the init value is single-valued.
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		IClassEntity initValue = (IClassEntity)this.getInitValue();
		if(initValue != null) {
			results.add(initValue);
		}
		return results;
	}
	
	/*
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#modelGetChilds(java.lang.String)
	 */
	@Override
	public java.util.List<IClassEntity> modelGetChilds(java.lang.String name){
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		// A null name makes the string switch throw NullPointerException before reaching the
		// default case.
		switch(name) {
		
			case "initValue":{
				IClassEntity initValue = (IClassEntity)this.getInitValue();
				if(initValue != null) {
					results.add(initValue);
				}
				return results;
			}
	
			
		default:
			// Any name other than the single child role name is refused with CODE_INVALID_TYPE.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelAddChild(java.lang.String name, IClassEntity child) {	
		switch(name) {
		
			case "initValue":{
				// The type is checked before setting. Adding replaces any existing init value,
				// because the relation is single-valued.
				if( !(child instanceof IValueSpecification) ) { 
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"child is not derived from " + IValueSpecification.class.getSimpleName() + ""
					);
				}
				this.setInitValue((IValueSpecification) child);
				return;
			}
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/*
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#modelRemoveChild(java.lang.String, lorlara.tresos.tresosdb.api.model.IEntity)
	 */
	public void modelRemoveChild(java.lang.String name, IClassEntity child){
		switch(name) {
		
			// The child argument is only type-checked; whatever init value is current gets
			// removed.
			case "initValue":{
				if( !(child instanceof IValueSpecification) ) { 
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"child is not derived from " + IValueSpecification.class.getSimpleName() + ""
					);
				}
				this.setInitValue(null);
				return;
			}
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	} 
	
	/**
	 * Returns whether a certain relation of this element is a single valued relation 
	 * or a multi valued relation. 
	 * 
	 * @param name	IModelElementNames
	 * @return 	Returns true if it is a single valued relation or false if it is not.
	 */
	public boolean modelIsSingleValueChild(java.lang.String name) {
		// The init value relation is single-valued.
		switch(name) {
	
			case "initValue":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/*
	 * Returns whether the ARObject itself can be device to multiple ATP elements
	 */
	public boolean modelIsChildAtpSplitable(java.lang.String name){
		// The init value relation is not ATP-splittable.
		switch(name) {
	
			case "initValue":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Returns whether a certain relation of this element is a ordered relation or not.
	 * 
	 * @param name	IModelElementNames
	 * @return 	Returns true if it is a ordered relation or false if it is not.
	 */
	public boolean modelIsChildOrdered(java.lang.String name){
		// The init value relation is unordered.
		switch(name) {
	
			case "initValue":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	// Built lazily and shared by all instances.
	private static List<String> s_modelReferenceNames = null;
	public Class<?> modelGetChildType(java.lang.String name) {
		switch(name) {
	
			// Declared type of the single child role.
			case "initValue":
				return IValueSpecification.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	/**
	 * Returns the names of the reference elements. If an element has n reference elements of the same element name, the name appears n times. 
	 * @return the names of the reference elements. 
	 */
	public java.util.List<String> modelGetReferenceNames(){
		// Built once as an unmodifiable list holding the single reference role name.
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
				"parameter" 
			);
			s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);		
		}
		return s_modelReferenceNames;
	}	
	
	/**
	 * @return the referenced entities
	 */
	public java.util.List<IClassEntity> modelGetReferences(){
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		// Each getParameter call repeats the load-flag check and the stale-target check.
		if(getParameter() != null) {
			results.add((IClassEntity)getParameter());
		}
		return results;
	}	
	
	/**
	 * @return the referenced entities
	 */
	public java.util.List<IClassEntity> modelGetReferences(java.lang.String name){
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		switch(name) {
			
			case "parameter":{
				// The list stays empty when no parameter is set.
				if(this.getParameter() != null) {
					results.add((IClassEntity)this.getParameter());
				}
				return results;
			}	
	
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	// The parameter reference is not ATP-splittable.
	@Override
	public boolean modelIsReferenceAtpSplitable(java.lang.String name){
		switch(name) {
		
			case "parameter":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	// The parameter reference is reported as an original reference.
	@Override
	public boolean modelIsReferenceAutosarOrig(java.lang.String name){
		switch(name) {
		
			case "parameter":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	// The parameter reference is unordered.
	@Override
	public boolean modelIsReferenceOrdered(java.lang.String name){
		switch(name) {
		
			case "parameter":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelAddReference(java.lang.String name, IClassEntity ref) {


		switch(name) {
		
			case "parameter":{
				// The type is checked first. A reference that is already set is replaced, because
				// the relation is single-valued.
				if( !(ref instanceof IParameterDataPrototype) ) { 
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"ref is not derived from " + IParameterDataPrototype.class.getSimpleName() + ""
					);
				}
				this.setParameter((IParameterDataPrototype)ref);
				return;
			}
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public void modelRemoveReference(java.lang.String name, IClassEntity ref) {

		switch(name) {
		
			case "parameter":{
				// The ref argument is only type-checked; the current reference is cleared whatever
				// it is.
				if( !(ref instanceof IParameterDataPrototype) ) { 
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"ref is not derived from " + IParameterDataPrototype.class.getSimpleName() + ""
					);
				}
				this.setParameter(null);
				return;
			}
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}	
	
	/**
	 * Returns whether a certain relation of this element is a single valued relation 
	 * or a multi valued relation. 
	 * 
	 * @param name	IModelElementNames
	 * @return 	Returns true if it is a single valued relation or false if it is not.
	 */
	public boolean modelIsSingleValueReference(java.lang.String name) {
		// The parameter reference is single-valued.
		switch(name) {
	
			case "parameter":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	// Declared type of the single reference role.
	public Class<?> modelGetReferenceType(java.lang.String name) {
		switch(name) {
	
			case "parameter":
				return IParameterDataPrototype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Returns the names of the attributes of this element.
	 * 
	 * @return the names of the elements.
	 */
	public java.util.List<String> modelGetAttributeNames(){
		// This type has no plain attributes. The attribute accessors below either return empty
		// lists or throw CODE_INVALID_TYPE for any name.
		return Collections.<String>emptyList();
	}
	
	/**
	 * Returns the values of the attribute with the given name. If an element has n attributes of the same element name, the size of the list of returned values is n.
	 * 
	 * @param name	IModelElementNames
	 * @return 	The list of (@link Object}s that are stored in this attributes
	 */
	public java.util.List<Object> modelGetAttribute(java.lang.String name) {
		// Every name is refused, since there are no plain attributes.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	
	
	// Returns a new empty list on each call.
	public java.util.List<Object> modelGetAttributes(){
		java.util.List<Object> results = new java.util.LinkedList<>();
		return results;
	}
	
	/**
	 * Adds a value to the attribute with the given name.
	 * 
	 * @param name	IModelElementNames
	 * @param value The value that shall be added.
	 */
	@SuppressWarnings("unchecked")
	
	public void modelAddAttribute(java.lang.String name, Object value) {
	
		// Every name falls through to the default case and is refused.
		switch(name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Removes a value from the attribute with the given name.
	 * 
	 * @param name	IModelElementNames
	 * @param value The value that shall be removed.
	 */
	@SuppressWarnings("unchecked")
	
	public void modelRemoveAttribute(java.lang.String name, Object value) {
	
		// Every name falls through to the default case and is refused.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Returns whether a certain attribute of this element is a single valued relation 
	 * or a multi valued relation. 
	 * 
	 * @param name	IModelElementNames
	 * @return 	Returns true if it is a single valued relation or false if it is not.
	 */
	@SuppressWarnings("unchecked")
	
	public boolean modelIsSingleValueAttribute(java.lang.String name) {
		// Every name falls through to the default case and is refused.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Returns the type of a certain attribute of this element.
	 * 
	 * @param name	IModelElementNames
	 * @return 	The Object class of the attribute which is stored in this attributes
	 */
	@SuppressWarnings("unchecked")
	public java.lang.Class<?> modelGetAttributeType(java.lang.String name) {
		// Every name falls through to the default case and is refused.
		switch (name) {


		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status){
		// Only an AbstractVerifier is run: first the superclass checks, then the type-specific
		// check. The recursive pass descends into the contained init value but not into the
		// referenced parameter.
		if( verifier instanceof AbstractVerifier ){
			super.verify(verifier,recursive,status);

			((AbstractVerifier) verifier).verifyParameterRequireComSpec(this, status);

			if (recursive) {
				if(this.getInitValue() != null) {
					this.getInitValue().verify(verifier, true, status);
				}
			}
		}else if( verifier==null ){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ParameterRequireComSpec.class.getName()));
			}
		}else if(status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), ParameterRequireComSpec.class.getName()));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name string.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ParameterRequireComSpec");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same lookup as above, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ParameterRequireComSpec", attributeName);
	}
	
}
