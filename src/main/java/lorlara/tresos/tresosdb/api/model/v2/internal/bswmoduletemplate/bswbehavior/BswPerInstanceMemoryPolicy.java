/*
 * Stores per-instance-memory policy entities as rows of the shared BSW2_BswApiOptions table, where
 * the BswApiOptions_Type column tells this subtype apart from the other rows. The static
 * dbClassLoad methods run a prepared statement, take each row's entity from the
 * PersistentEntityCache or build it by reflection, and the deprecated constructors then call
 * dbLoad to read the single attribute enableTakeAddress. dbSave inserts or updates the row inside
 * a transaction that it opens only when none is active, and dbDelete removes it. The optional
 * reference arTypedPerInstanceMemory lives in a foreign-key column of the row, and the parent
 * BswInternalBehavior is read through a join. Both links are loaded lazily, for every policy at
 * once, and the cache records that each load has run. The generic model* methods expose the one
 * reference and the one attribute by name and have no children.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Fields m_tresosDB, m_dbId, m_dbLoop and m_customAttributes come from the superclass; an m_dbId
 * below zero marks an entity without a database row: dbLoad refuses it, dbSave inserts a row for
 * it, and dbDelete sets the id back to -1.
 */
public class BswPerInstanceMemoryPolicy extends AbstractBswApiOptions 
	implements IPersistentEntity, IBswPerInstanceMemoryPolicy, IConstants, IModelElementNames
{
	/**
	 * Creates a detached entity with no database and no row; newInstance uses this form.
	 */
	public BswPerInstanceMemoryPolicy() {
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IBswPerInstanceMemoryPolicy.class;
	}
	
	
	/**
	 * Computed once when the class initializes; it is written to BswApiOptions_Type on every
	 * insert and update, and dbLoad compares it with column 2 to reject rows that belong to
	 * another subtype.
	 */
	public final static String DB_DISCRIMINATOR_VALUE = 
		TresosDBFactory.getInstance().getType(BswPerInstanceMemoryPolicy.class);

	/**
	 * Reflection picks this constructor when no attribute list is available; it loads the row
	 * right away through dbLoad's own query.
	 */
	@Deprecated
	public BswPerInstanceMemoryPolicy(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * Reflection picks this constructor when the caller's query already returned the attribute
	 * columns; it reads the row the result set is positioned on and does not advance it.
	 */
	@Deprecated
	public BswPerInstanceMemoryPolicy(TresosDB tresosDB, long id, ResultSet result,
		List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		dbLoad(result, attributes);
	}

	/**
	 * Returning early when the database is the same avoids superclass work each time
	 * nonRecursiveSetBswInternalBehavior passes in the parent's database.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Selects id and type of every row in the shared table. Rows of other subtypes are dropped
	 * later by the discriminator check in dbClassLoadCreateClassBswPerInstanceMemoryPolicy. The
	 * statement is cached in the accessor under its name and built on first use.
	 */
	public static LinkedHashSet<IBswPerInstanceMemoryPolicy> dbClassLoadBswPerInstanceMemoryPolicy(
		TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor da = tresosDB.getDatabaseAccessor();
		
		PreparedStatement ps = da.getPreparedStatement("BswPerInstanceMemoryPolicy_selectIds");
		if (ps == null) {
			ps = da.createPreparedStatement("BswPerInstanceMemoryPolicy_selectIds", 
				da.createSelectIds("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", null));
		}
		
		return dbClassLoadBswPerInstanceMemoryPolicy(tresosDB, ps, null, recurse);
	}
	
	/**
	 * Unlike the other loaders, this one builds its statement on every call and binds the id as
	 * parameter 1; an SQL error while binding is queued and yields null.
	 */
	public static IBswPerInstanceMemoryPolicy dbClassLoadBswPerInstanceMemoryPolicy(TresosDB tresosDB, long id,
		boolean recurse) throws TresosDBException
	{
		DatabaseAccessor da = tresosDB.getDatabaseAccessor();
		
		PreparedStatement ps = da.createPreparedStatement("BswPerInstanceMemoryPolicy_selectClassById", 
			da.createSelectRowById("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", null));
		try {
			ps.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IBswPerInstanceMemoryPolicy> loadedClasses = dbClassLoadBswPerInstanceMemoryPolicy(tresosDB, ps, null, recurse);
		// The query returns at most the row with that id, so the first element of the set is the
		// result; an empty set (no row, or a row of another subtype) gives null.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}
	
	/**
	 * Same as the five-argument form, with no collection of referring ids.
	 */
	public static LinkedHashSet<IBswPerInstanceMemoryPolicy> dbClassLoadBswPerInstanceMemoryPolicy(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse) 
	{
		return dbClassLoadBswPerInstanceMemoryPolicy(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Holds the accessor lock while the result set is read, so no other use of the accessor
	 * interleaves. The LinkedHashSet keeps row order and drops repeats: if two referring rows
	 * point at the same entity, the set holds it once while referingIds gets two pairs. A failed
	 * query queues FAILED_SELECT and returns the empty set.
	 */
	public static LinkedHashSet<IBswPerInstanceMemoryPolicy> dbClassLoadBswPerInstanceMemoryPolicy(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse,
		List<Pair<Long,IBswPerInstanceMemoryPolicy>> referingIds)
	{
		LinkedHashSet<IBswPerInstanceMemoryPolicy> classes = new LinkedHashSet<IBswPerInstanceMemoryPolicy>();

		try {
			DatabaseAccessor da = tresosDB.getDatabaseAccessor();
			synchronized (da) {
				ResultSet result = null;
				try {
					result = da.executeQuery(statement);
				} catch (TresosDBException ex) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
			
				// With referingIds given, the last column of each row carries the id of the row
				// that refers to this entity; -1 is a placeholder that is never read.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
			
				IBswPerInstanceMemoryPolicy entity;
				while (result.next()) {
					// Null means the row's type is not this interface or a subtype of it, or an
					// SQL error was queued, so the row is skipped.
					entity = dbClassLoadCreateClassBswPerInstanceMemoryPolicy(tresosDB, result, attributes);
					if (entity == null) {
						continue;
					}
					classes.add(entity);
					if (referingIds != null) {
						referingIds.add(new Pair<Long,IBswPerInstanceMemoryPolicy>(new Long(result.getLong(columns)), entity));
					}
				}			
				result.close();
			}
			
			// The referenced associations are loaded only after the result set is closed and the
			// lock is released, one entity at a time.
			if (recurse) {
				for (IBswPerInstanceMemoryPolicy entity : classes) {
					((IPersistentEntity) entity).dbLoadReferenced();
				}
			}
			
			return classes;
			
		} catch (SQLException ex) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
		}
		
		return classes;
	}
	
	/**
	 * Expects column 1 to hold the id and column 2 the discriminator. The factory maps the
	 * discriminator to a class, which must implement the interface. An entity already in the
	 * cache, keyed by AbstractBswApiOptions.class and id, is returned as it is, without reading
	 * the row again, so each id has one object in memory.
	 */
	private static IBswPerInstanceMemoryPolicy dbClassLoadCreateClassBswPerInstanceMemoryPolicy(
		TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try {
			long id = result.getLong(1);
			
			DatabaseAccessor da = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString(2);
			Class<?> c = tresosDB.getFactory().getClass(discriminator);
			
			if ((c == null) || (!IBswPerInstanceMemoryPolicy.class.isAssignableFrom(c))) {
				return null;
			}
			
			IBswPerInstanceMemoryPolicy entity = (IBswPerInstanceMemoryPolicy) da.getPersistentEntityCache().getEntity(AbstractBswApiOptions.class, id);
			if (entity != null) {
				return entity;
			}
			
			try {
				if (attributes == null) {
					// Without an attribute list the two-argument constructor runs its own query;
					// with one, the four-argument constructor reads the current row. Any
					// reflection failure becomes an IllegalStateException naming the class.
					Constructor<?> con = c.getConstructor(new Class[]{TresosDB.class, long.class});
					entity = (IBswPerInstanceMemoryPolicy) con.newInstance(new Object[]{tresosDB, new Long(id)});
				} else {
					Constructor<?> con = c.getConstructor(new Class[]{TresosDB.class, long.class, ResultSet.class, List.class});
					entity = (IBswPerInstanceMemoryPolicy) con.newInstance(new Object[]{tresosDB, new Long(id), result, attributes});
				}
				// The new entity goes into the cache at once, so later loads of the same id return
				// this object.
				da.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
			} catch (Exception ex) {
				throw new IllegalStateException("Cannot access class "+ c.getName() + ": " + ex.getMessage(), ex);
			}
			
			return entity;
	
		} catch (SQLException ex) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
		}
		
		return null;
	}

	/**
	 * Passing nulls makes dbLoad run its own single-row query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * The row layout is fixed: column 1 is the id, column 2 the discriminator, and the attributes
	 * follow from column 3 in the order of the attributes list. Returns false when no row exists,
	 * when the type does not match, or on SQL errors, which are queued and not thrown.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
		synchronized (da) {
			boolean ownQuery = false;
			
			// A caller-supplied result is used only together with its attribute list; if either is
			// missing, the row is fetched here and positioned with next().
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = da.getPreparedStatement("BswPerInstanceMemoryPolicy_selectClassSingleAttributes");
				String[] attrs = new String[] {
					"enableTakeAddress",
				};
				
				try {
					if (stmnt == null) {
						stmnt = da.createPreparedStatement("BswPerInstanceMemoryPolicy_selectClassSingleAttributes", 
							da.createSelectRowById("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					
					result = da.executeQuery(stmnt);
					if ((result == null) || (!result.next())) {
						return false;
					}
					
				} catch (SQLException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return false;
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return false;
				}
			}
			
			// A row whose discriminator differs belongs to another subtype; INVALID_TYPE is queued
			// with the class name and id, and nothing is assigned.
			try {
				String discriminator = result.getString(2); 
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException ex) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
				return false;
			}
			
			try {
				// dbSave returns at once while this flag is set, so a save reached from the
				// setters below does not write back the row being read; finally clears it even on
				// error.
				m_dbLoop = true;
			
				// Example: with the list ["enableTakeAddress"] the index is 0, giving column 3;
				// with ["category", "uuid", "enableTakeAddress"] it would be column 5.
				int idx = 3 + attributes.indexOf("enableTakeAddress");
				// When the column's reported type is NULL the attribute is marked invalid;
				// otherwise its boolean value is read.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setEnableTakeAddress(result.getBoolean(idx));
				} else {
					setEnableTakeAddressInvalid();
				}

				// A caller's result set stays open because the caller's loop is still iterating
				// it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException ex) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			
			// Clears the superclass's held custom attributes after a successful load.
			m_customAttributes = null;
					
			return true;
		}
	}
	
	/**
	 * Runs both lazy association loads without recursion; dbClassLoad calls this when recurse is
	 * set.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
	
		dbLoadArTypedPerInstanceMemory(false);
		
		dbLoadBswInternalBehavior(false);
	}
	
	/**
	 * Saves only an entity that already has a database and a row; passing null makes the
	 * three-argument form reuse m_tresosDB.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs must share a bit with DB_SAVE_BOTH. An entity with a row can be moved to no other
	 * database. When a database is passed for an entity that already has a row, only a save of
	 * associations alone goes on; anything else returns without writing. Errors in the row
	 * statements are queued, and returning early inside the try lets the finally block roll back a
	 * transaction opened here.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// modelGetParent triggers the lazy parent load; a parent that is attached to another
		// database, or to none, blocks the save.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
			
		DatabaseAccessor da = tresosDB.getDatabaseAccessor();
		// Remembered so that begin, commit and rollback happen only for a transaction this call
		// opened; an outer caller's transaction is left for it to finish.
		boolean hasTransaction = da.hasTransaction();

		try {
			if (!hasTransaction) {
				da.beginTransaction();
			}

			// Saving associations alone rewrites the reference and parent links of an existing row
			// and touches no attribute columns.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				dbSaveArTypedPerInstanceMemory(DB_SAVE_ASSOCIATIONS);
				
				dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
				
			} else {
				// Insert parameters: 1 is the discriminator, 2 is enableTakeAddress, or SQL NULL
				// when the attribute is invalid.
				if (m_dbId < 0) { /** Class is not saved. Create instance in database **/
					PreparedStatement ps = da.getPreparedStatement("BswPerInstanceMemoryPolicy_insertSingleAttributes");
							
					try {
						if (ps == null) {
							ps = da.createPreparedStatement("BswPerInstanceMemoryPolicy_insertSingleAttributes", 
								da.createInsertRow("BSW2_BswApiOptions", "BswApiOptions_Type", 
									new String[]{"enableTakeAddress"}));
						}
									
						ps.setString(1, DB_DISCRIMINATOR_VALUE);
								
						if (isEnableTakeAddressValid()) {
							ps.setBoolean(2, getEnableTakeAddress());
						} else {
							ps.setNull(2, Types.BOOLEAN);
						}
					
				
						// Exactly one inserted row is expected; any other count queues
						// FAILED_UPDATE, and the transaction is rolled back in finally if it was
						// opened here.
						if (da.executeUpdate(ps) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}

						// The new id has to be known before the custom attributes are saved and
						// before the entity goes into the cache.
						m_dbId = da.queryId();

					} catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
						return;
					}
							
					dbSaveCustomAttributes();
							
					da.getPersistentEntityCache().addEntity(this);

					// Association links are written only when refs has the DB_SAVE_ASSOCIATIONS
					// bit; they need the id from the insert.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					
						dbSaveArTypedPerInstanceMemory(DB_SAVE_ASSOCIATIONS);
						
						dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
						
					}
									
				} else { /** Class is saved. Update instance in database **/
					// Update parameters: 1 is the discriminator, 2 the attribute or SQL NULL, 3
					// the id in the WHERE clause; exactly one row must change.
					PreparedStatement ps = da.getPreparedStatement("BswPerInstanceMemoryPolicy_updateSingleAttributes");
						
					try {
						if (ps == null) {
							ps = da.createPreparedStatement("BswPerInstanceMemoryPolicy_updateSingleAttributes", 
								da.createUpdateRow("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", 
									new String[]{ "enableTakeAddress" }));
						}

						ps.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isEnableTakeAddressValid()) {
							ps.setBoolean(2, getEnableTakeAddress());
						} else {
							ps.setNull(2, Types.BOOLEAN);
						}
				
						ps.setLong(3, m_dbId);
				
						if (da.executeUpdate(ps) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of BSW2_BswApiOptions"));
							return;
						}
 
		
					} catch (TresosDBException ex) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
						return;
					}
				}
			}

			if (!hasTransaction) {
				da.commitTransaction();
			}
			
		} catch (SQLException ex) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		} finally {
			// Still having a transaction here means the commit was not reached, because of an
			// early return or an SQL exception, so the work of this call is undone.
			if (!hasTransaction && da.hasTransaction()) {
				da.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		
		// Clearing the reference writes NULL into the foreign-key column. Clearing the parent goes
		// through nonRecursiveSetBswInternalBehavior and dbUnsetBswInternalBehavior, which calls
		// dbDelete again, so the row may already be gone when this returns.
		unsetAllArTypedPerInstanceMemory();
		
		unsetAllBswInternalBehavior();
					
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		
		DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = da.hasTransaction();

		try {
			if (!hasTransaction) {
				da.beginTransaction();
			}

			// A failed delete statement is queued and the commit still runs.
			try {
				PreparedStatement ps = da.getPreparedStatement("BswPerInstanceMemoryPolicy_removeSingleAttributes");
				if (ps == null) {
					ps = da.createPreparedStatement("BswPerInstanceMemoryPolicy_removeSingleAttributes", 
						da.deleteRowById("BSW2_BswApiOptions", "ID"));
				}
				
				ps.setLong(1, m_dbId);
			
				da.executeUpdate(ps);
			} catch (TresosDBException ex) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}

			if (!hasTransaction) {
				da.commitTransaction();
			}
		} catch (SQLException ex) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		} finally {
			if (!hasTransaction && da.hasTransaction()) {
				da.rollbackTransaction();
			}
		}
	
		// Removal from the cache and the reset of database and id happen even when the delete
		// failed, so the object becomes detached either way.
		da.getPersistentEntityCache().removeEntity(this);
	
		m_tresosDB = null;
		m_dbId = -1L;
	}
	
	/**
	 * Always the singleton factory, whichever database this entity is attached to.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	
	/**
	 * The referenced data prototype, or null when unset. For an entity with a row,
	 * dbLoadArTypedPerInstanceMemory fills it before it is read.
	 */
	private IVariableDataPrototype m_arTypedPerInstanceMemory = null;

	/**
	 * Protected pass-throughs; the getter loads and checks like the public one and casts the
	 * result to the implementation class.
	 */
	protected void setArTypedPerInstanceMemory_(IVariableDataPrototype arTypedPerInstanceMemory) {
		setArTypedPerInstanceMemory(arTypedPerInstanceMemory);
	}
	protected VariableDataPrototype getArTypedPerInstanceMemory_() {
		dbLoadArTypedPerInstanceMemory(false);
		checkArTypedPerInstanceMemory();
		return (VariableDataPrototype) m_arTypedPerInstanceMemory;
	}
	
	
	/**
	 * Loads the current value first, so the identity comparison and the unset see what the
	 * database holds. The order is check, clear the old foreign key, assign, then write the new
	 * one. The columns are written only while this entity has a row.
	 */
	@Override
	public void setArTypedPerInstanceMemory(IVariableDataPrototype arTypedPerInstanceMemory)
		throws TresosDBException
	{
		dbLoadArTypedPerInstanceMemory(false);
		if (m_arTypedPerInstanceMemory == arTypedPerInstanceMemory) {
			return;
		}
		
		checkSetArTypedPerInstanceMemory(arTypedPerInstanceMemory);
		
		if (m_arTypedPerInstanceMemory != null) {
			dbUnsetArTypedPerInstanceMemory(m_arTypedPerInstanceMemory);
		}
		m_arTypedPerInstanceMemory = arTypedPerInstanceMemory;
		if (m_arTypedPerInstanceMemory != null) {
			dbSetArTypedPerInstanceMemory(m_arTypedPerInstanceMemory);
		}
	}
	
	/**
	 * Null is always accepted; a database mismatch is rejected only when both sides are attached
	 * to a database.
	 */
	private void checkSetArTypedPerInstanceMemory(IVariableDataPrototype arTypedPerInstanceMemory)
		throws TresosDBException
	{
		if (arTypedPerInstanceMemory == null) {
			return;
		}

		if ((dbGetTresosDB() != null) && (arTypedPerInstanceMemory.dbGetTresosDB() != null) && (dbGetTresosDB() != arTypedPerInstanceMemory.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllArTypedPerInstanceMemory() throws TresosDBException {
		setArTypedPerInstanceMemory(null);
	}
	
	/**
	 * Calling this getter can change state: checkArTypedPerInstanceMemory drops a reference whose
	 * target has lost its row.
	 */
	@Override
	public IVariableDataPrototype getArTypedPerInstanceMemory()
		throws TresosDBException
	{
		dbLoadArTypedPerInstanceMemory(false);
		checkArTypedPerInstanceMemory();
		return m_arTypedPerInstanceMemory;
	}
	
	/**
	 * Throws the invalid-query exception instead of returning null when no reference is set.
	 */
	@Override
	public IVariableDataPrototype getValidArTypedPerInstanceMemory()
		throws TresosDBException
	{
		if (!isArTypedPerInstanceMemoryValid()) {
			throw newInvalidQueryException("ArTypedPerInstanceMemory");
		}
		return getArTypedPerInstanceMemory();
	}

	@Override
	public boolean isArTypedPerInstanceMemoryValid() throws TresosDBException {
		dbLoadArTypedPerInstanceMemory(false);
		checkArTypedPerInstanceMemory();
		return ((m_arTypedPerInstanceMemory != null));
	}
	
	@Override
	public boolean isArTypedPerInstanceMemoryOptional() {
		return true;
	}
	
	/**
	 * Drops the reference if this entity is persistent but the referenced entity no longer is.
	 */
	private void checkArTypedPerInstanceMemory() throws TresosDBException {
		if (dbIsPersistent() && (m_arTypedPerInstanceMemory != null) && !m_arTypedPerInstanceMemory.dbIsPersistent()) {
			// Referenced entity is no longer persistent so reset the association
			setArTypedPerInstanceMemory(null);
		}
	}
		
	
	/**
	 * Convenience overload that passes DB_SAVE_BOTH.
	 */
	private void dbSetArTypedPerInstanceMemory(IVariableDataPrototype arTypedPerInstanceMemory)
		throws TresosDBException
	{
		dbSetArTypedPerInstanceMemory(arTypedPerInstanceMemory, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the foreign-key column is known to hold the current target, after a write here or
	 * a bulk load; it prevents repeated updates and is cleared by dbUnsetArTypedPerInstanceMemory.
	 */
	private boolean m_dbIsSetArTypedPerInstanceMemory = false;
	
	/**
	 * A target without a row cannot be referenced and raises CODE_STATE. The update binds the
	 * target id as parameter 1 and this row's id as parameter 2. When it fails, the error is
	 * queued and the flag stays false, so a later call writes again.
	 */
	private void dbSetArTypedPerInstanceMemory(IVariableDataPrototype arTypedPerInstanceMemory, int ref)
		throws TresosDBException 
	{
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
		synchronized (da) {
			if (!arTypedPerInstanceMemory.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE,
					TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswPerInstanceMemoryPolicy", "arTypedPerInstanceMemory", getNearestIdentifiableAsPath(), "IVariableDataPrototype"));
			}
			
			if (!m_dbIsSetArTypedPerInstanceMemory) {
			
				long otherId = arTypedPerInstanceMemory.dbGetId();
				
				PreparedStatement query = da.getPreparedStatement("BswPerInstanceMemoryPolicy_dbSetArTypedPerInstanceMemory");
				try {
					if (query == null) {
						query = da.createPreparedStatement("BswPerInstanceMemoryPolicy_dbSetArTypedPerInstanceMemory", 
							da.createUpdateRow("BSW2_BswApiOptions", "ID", null, 
								new String[]{ "BswPerInstanceMemoryPolicy_ArTypedPerInstanceMemory_ID" }));
					}
					
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					
					dbExecuteUpdate(query);
					
					m_dbIsSetArTypedPerInstanceMemory = true;
					
				} catch (SQLException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes SQL NULL into the foreign-key column. The flag is cleared even when this entity has
	 * no row, so a later save starts from an unwritten state.
	 */
	private void dbUnsetArTypedPerInstanceMemory(IVariableDataPrototype arTypedPerInstanceMemory)
	{
		if (dbIsPersistent() && m_dbIsSetArTypedPerInstanceMemory) {
			
			DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
			synchronized(da) {
				PreparedStatement query = da.getPreparedStatement("BswPerInstanceMemoryPolicy_dbSetArTypedPerInstanceMemory");
				try {
					if (query == null) {
						query = da.createPreparedStatement("BswPerInstanceMemoryPolicy_dbSetArTypedPerInstanceMemory", 
							da.createUpdateRow("BSW2_BswApiOptions", "ID", null, 
								new String[]{ "BswPerInstanceMemoryPolicy_ArTypedPerInstanceMemory_ID" }));
					}

					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					
					dbExecuteUpdate(query);
					
				} catch (SQLException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}
		m_dbIsSetArTypedPerInstanceMemory = false;
	}
	
	/**
	 * One join query loads the reference for every policy in the cache at once; the cache records
	 * a loaded mark for this type, so the query runs once unless recurse is set. Each pair holds
	 * the id of the policy row and the prototype it refers to. A policy missing from the cache
	 * triggers at most one full load of all policies, then a second lookup.
	 */
	protected void dbLoadArTypedPerInstanceMemory(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		
		DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = da.getPersistentEntityCache();
		
		synchronized (da) {
			if (recurse || !cache.isLoaded(dbGetType(), 15)) {
				
				List<String> dbLoadAttributesArTypedPerInstanceMemory = Arrays.asList(new String[]{ "category", "uuid", "shortName" });
				PreparedStatement query = da.getPreparedStatement("BswPerInstanceMemoryPolicy_dbLoadArTypedPerInstanceMemory");
				
				try {
					if (query == null) {
						query = da.createPreparedStatement("BswPerInstanceMemoryPolicy_dbLoadArTypedPerInstanceMemory",
							da.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "BSW2_BswApiOptions", "ID", "BswPerInstanceMemoryPolicy_ArTypedPerInstanceMemory_ID", 
								dbLoadAttributesArTypedPerInstanceMemory.toArray(new String[dbLoadAttributesArTypedPerInstanceMemory.size()])));
					}
					
					List<Pair<Long,IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long,IVariableDataPrototype>>();
					VariableDataPrototype.dbClassLoadVariableDataPrototype(m_tresosDB, query, dbLoadAttributesArTypedPerInstanceMemory, recurse, referencedIds);
					
					// This entity starts as unset, so if its row has no reference it stays null
					// after the loop. Example: with policies A, B and C where only A and B refer
					// to prototypes, two pairs come back, and C keeps null.
					m_arTypedPerInstanceMemory = null;
					
					IBswPerInstanceMemoryPolicy other;
					boolean isDbClassLoadBswPerInstanceMemoryPolicy = false;
					for (Pair<Long,IVariableDataPrototype> referencedId : referencedIds) {
						long id = ((Long) referencedId.getFirst()).longValue();
						
						other = (IBswPerInstanceMemoryPolicy) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadBswPerInstanceMemoryPolicy) {
							dbClassLoadBswPerInstanceMemoryPolicy(m_tresosDB, false);
							isDbClassLoadBswPerInstanceMemoryPolicy = true;
							other = (IBswPerInstanceMemoryPolicy) cache.getEntity(dbGetType(), id);
						}
						
						// The field and the written flag are set on whichever cached policy the
						// pair names, which may be this object or another one.
						if (other instanceof BswPerInstanceMemoryPolicy) {
							((BswPerInstanceMemoryPolicy) other).m_arTypedPerInstanceMemory = (IVariableDataPrototype) referencedId.getLast();
							((BswPerInstanceMemoryPolicy) other).m_dbIsSetArTypedPerInstanceMemory = true;
						}
					}
					
					// Reached only after success; a failed query queues FAILED_SELECT and leaves
					// the mark unset, so the next access tries again.
					cache.setLoaded(dbGetType(), 15);
					
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Rewrites the foreign key of an entity with a row when a target is set;
	 * dbSetArTypedPerInstanceMemory skips the write while m_dbIsSetArTypedPerInstanceMemory is
	 * already true.
	 */
	protected void dbSaveArTypedPerInstanceMemory(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		
		if (m_arTypedPerInstanceMemory != null) {
			dbSetArTypedPerInstanceMemory(m_arTypedPerInstanceMemory, ref);
		}
	}
	
	
	/**
	 * The owning internal behaviour; modelGetParent reports it as the parent, and no other field
	 * plays that part.
	 */
	private IBswInternalBehavior m_bswInternalBehavior = null;

	protected void setBswInternalBehavior_(IBswInternalBehavior bswInternalBehavior) {
		setBswInternalBehavior(bswInternalBehavior);
	}
	/**
	 * Unlike the reference getter, no validity check runs here; only the lazy load does.
	 */
	protected BswInternalBehavior getBswInternalBehavior_() {
		dbLoadBswInternalBehavior(false);
		return (BswInternalBehavior) m_bswInternalBehavior;
	}
	
	
	/**
	 * The checks run only here; nonRecursiveSetBswInternalBehavior itself does not validate its
	 * argument.
	 */
	@Override
	public void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
		throws TresosDBException
	{
		dbLoadBswInternalBehavior(false);
		if (m_bswInternalBehavior == bswInternalBehavior) {
			return;
		}
		
		checkSetBswInternalBehavior(bswInternalBehavior);
		
		nonRecursiveSetBswInternalBehavior(bswInternalBehavior);
	}

	/**
	 * Detaches from the old parent through its non-recursive remove, so that parent does not call
	 * back into this setter. Passing null deletes this entity's row through
	 * dbUnsetBswInternalBehavior and clears its database. Example: moving from parent A to parent
	 * B removes it from A's list, adds it to B's list and adopts B's database.
	 */
	public void nonRecursiveSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
		throws TresosDBException
	{
		dbLoadBswInternalBehavior(false);
		if (m_bswInternalBehavior == bswInternalBehavior) {
			return;
		}

		IBswInternalBehavior old = m_bswInternalBehavior;
		
		if (old instanceof BswInternalBehavior) {
			((BswInternalBehavior) old).nonRecursiveRemoveBswPerInstanceMemoryPolicy(this);
		}
		
		if (bswInternalBehavior == null) {
			m_bswInternalBehavior = null;
			dbUnsetBswInternalBehavior(old);
			dbSetTresosDB(null);
		}
		
		m_bswInternalBehavior = bswInternalBehavior;
		if (m_bswInternalBehavior != null) {
		
			if (m_bswInternalBehavior instanceof BswInternalBehavior) {
				((BswInternalBehavior) m_bswInternalBehavior).nonRecursiveAddBswPerInstanceMemoryPolicy(this);
			}
			
			// The database is taken before dbSetBswInternalBehavior runs, which writes nothing on
			// this side.
			dbSetTresosDB(m_bswInternalBehavior.dbGetTresosDB());
			dbSetBswInternalBehavior(m_bswInternalBehavior);
		}
	}
	
	/**
	 * An entity that is in a database but has no parent is a root and cannot be given one; a
	 * parent from another database is refused as well.
	 */
	private void checkSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
		throws TresosDBException
	{
		if (bswInternalBehavior == null) {
			return;
		}

		if (dbGetTresosDB() != null && !modelHasParent()) {
			// a persisted entity without parent is a root and cannot get a parent
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot set parent of root entity");
		}

		if ((dbGetTresosDB() != null) && (bswInternalBehavior.dbGetTresosDB() != null) && (dbGetTresosDB() != bswInternalBehavior.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Setting null detaches this entity from its parent, which also deletes its row.
	 */
	protected void unsetAllBswInternalBehavior() throws TresosDBException {
		setBswInternalBehavior(null);
	}
	
	@Override
	public IBswInternalBehavior getBswInternalBehavior()
		throws TresosDBException
	{
		dbLoadBswInternalBehavior(false);
		return m_bswInternalBehavior;
	}
	
	@Override
	public IBswInternalBehavior getValidBswInternalBehavior()
		throws TresosDBException
	{
		if (!isBswInternalBehaviorValid()) {
			throw newInvalidQueryException("BswInternalBehavior");
		}
		return getBswInternalBehavior();
	}

	/**
	 * Runs the lazy load through the getter, so the answer reflects the database.
	 */
	@Override
	public boolean isBswInternalBehaviorValid() throws TresosDBException {
		return ((getBswInternalBehavior() != null));
	}
	
	@Override
	public boolean isBswInternalBehaviorOptional() {
		return true;
	}
	
	private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
		throws TresosDBException
	{
		dbSetBswInternalBehavior(bswInternalBehavior, DB_SAVE_BOTH);
	}
	
	private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, int ref)
		throws TresosDBException 
	{ /* Nothing to do */ }

	/**
	 * Detaching from the parent deletes this entity, so a policy in the database cannot remain
	 * without an owner.
	 */
	private void dbUnsetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
		throws TresosDBException
	{
		dbDelete();
	}
	
	/**
	 * Same bulk pattern as the reference load, joined on CMN2_InternalBehavior through the
	 * BswPerInstanceMemoryPolicy_BswInternalBehavior_ID column and marked under its own cache key.
	 * No written-state flag is kept because this side never writes the parent column. Errors are
	 * queued as FAILED_UPDATE.
	 */
	protected void dbLoadBswInternalBehavior(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		
		DatabaseAccessor da = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = da.getPersistentEntityCache();
		
		synchronized (da) {
			if (recurse || !cache.isLoaded(dbGetType(), 16)) {
				
				List<String> dbLoadAttributesBswInternalBehavior = Arrays.asList(new String[]{ "category", "uuid", "shortName" });
				PreparedStatement query = da.getPreparedStatement("BswPerInstanceMemoryPolicy_dbLoadBswInternalBehavior");
				try {
					if (query == null) {
						query = da.createPreparedStatement("BswPerInstanceMemoryPolicy_dbLoadBswInternalBehavior", 
							da.createSelectIdsFromJoin("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", "BSW2_BswApiOptions", "ID", "BswPerInstanceMemoryPolicy_BswInternalBehavior_ID", 
								dbLoadAttributesBswInternalBehavior.toArray(new String[dbLoadAttributesBswInternalBehavior.size()])));
					}
					
					List<Pair<Long,IBswInternalBehavior>> referencedIds = new ArrayList<Pair<Long,IBswInternalBehavior>>();
					BswInternalBehavior.dbClassLoadBswInternalBehavior(m_tresosDB, query, dbLoadAttributesBswInternalBehavior, recurse, referencedIds);
					
					m_bswInternalBehavior = null;
					
					IBswPerInstanceMemoryPolicy other;
					boolean isDbClassLoadBswPerInstanceMemoryPolicy = false;
					for (Pair<Long,IBswInternalBehavior> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						
						other = (IBswPerInstanceMemoryPolicy) cache.getEntity(dbGetType(), id);
						if ((other == null) && !isDbClassLoadBswPerInstanceMemoryPolicy) {
							dbClassLoadBswPerInstanceMemoryPolicy(m_tresosDB, false);
							isDbClassLoadBswPerInstanceMemoryPolicy = true;
							other = (IBswPerInstanceMemoryPolicy) cache.getEntity(dbGetType(), id);
						}
						
						if (other instanceof BswPerInstanceMemoryPolicy) {
							((BswPerInstanceMemoryPolicy) other).m_bswInternalBehavior = (IBswInternalBehavior) referencedId.getLast();
						}					
					}
					
					cache.setLoaded(dbGetType(), 16);
					
				} catch (TresosDBException ex) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Delegates to dbSetBswInternalBehavior, whose body is empty, so no parent column is written
	 * from here.
	 */
	protected void dbSaveBswInternalBehavior(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		
		if (m_bswInternalBehavior != null) {
			dbSetBswInternalBehavior(m_bswInternalBehavior, ref);
		}
	}
	
	
	/**
	 * Static list of the four entity interfaces that the model may treat as parent types of this
	 * class.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
			new Class[] { 
				IARPackage.class,
				IAUTOSAR.class,
				IBswInternalBehavior.class,
				IBswModuleDescription.class,
			});
	}
	
	/**
	 * Looks only at the internal behaviour, which may trigger its lazy load; without one the
	 * entity reports no parent.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		parent = (IClassEntity) getBswInternalBehavior();
		if (parent != null) {
			return parent;
		}
		
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
		
	/**
	 * Returns a fresh detached instance, not a copy of this one.
	 */
	@Override
	public IClassEntity newInstance() {
		return (IClassEntity) new BswPerInstanceMemoryPolicy();
	}
		
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	
	
	/**
	 * This entity has no children: the child lists are empty, and every child query or change
	 * throws CODE_INVALID_TYPE for any name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

        @Override
	public List<String> modelGetChildNames() {
		return Collections.<String>emptyList();
	}

        @Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>(); 
                
		return results;
	}
        
        @Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

        @Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown child type " + name); 
		}
	}
       
        @Override
	public void modelRemoveChild(String name, IClassEntity child) {
                switch(name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown child type " + name); 
		}
	}

      
        @Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
                default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                                "Unknown child type " + name); 
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown child type " + name); 
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown child type " + name); 
		}
	}

	/**
	 * Built on the first call to modelGetReferenceNames and then shared, read-only, by all
	 * instances.
	 */
	private static List<String> s_modelReferenceNames = null;
        
	/**
	 * Any name ends in the default branch, since no child types exist.
	 */
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
				"Unknown child type " + name); 
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames  = 
				Arrays.asList(
					new String[] { 
						"arTypedPerInstanceMemory",
					});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
        /**
         * Each getter call may run the lazy load and the persistence check, so the reference can
         * be dropped between the test and the add.
         */
        public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>(); 
		if (getArTypedPerInstanceMemory() != null) {
			results.add((IClassEntity) getArTypedPerInstanceMemory());
		}
		
		return results;
        }
	
	/**
	 * Switching on a null name throws NullPointerException, and an unknown name throws
	 * CODE_INVALID_TYPE; this holds for all the name-based methods below.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
                case "arTypedPerInstanceMemory":
			if (getArTypedPerInstanceMemory() != null) {
				results.add((IClassEntity) getArTypedPerInstanceMemory());
			}
			return results;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
                case "arTypedPerInstanceMemory":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
                case "arTypedPerInstanceMemory":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
                case "arTypedPerInstanceMemory":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Replaces the single-valued reference through the regular setter, with its checks and
	 * foreign-key update; an object that is not a data prototype is refused first.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
                case "arTypedPerInstanceMemory":
			if (!(ref instanceof IVariableDataPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
			}
			setArTypedPerInstanceMemory((IVariableDataPrototype) ref);
			return;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Which prototype is passed does not matter beyond the type check; any reference currently set
	 * is cleared.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
                case "arTypedPerInstanceMemory":
			if (!(ref instanceof IVariableDataPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
					"ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
			}
			setArTypedPerInstanceMemory(null);
			return;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
                case "arTypedPerInstanceMemory":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Like the reference names, built once by modelGetAttributeNames and then shared read-only.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			case "arTypedPerInstanceMemory":
				return IVariableDataPrototype.class;

		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames  = 
				Arrays.asList(
					new String[] { 
						"enableTakeAddress",
					});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list when the attribute is invalid and a one-element list otherwise, so
	 * callers can tell "unset" apart from false.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "enableTakeAddress":
			if (isEnableTakeAddressValid()) {
				results.add(getEnableTakeAddress());
			}
			return results;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Same rule as the named form, for the single attribute.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isEnableTakeAddressValid()) {
			results.add(getEnableTakeAddress());
		}
		
		return results;
	}
	
	/**
	 * The value must be a Boolean; any other type fails the cast with ClassCastException.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "enableTakeAddress":
			setEnableTakeAddress((Boolean) value);
			return;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * The value is ignored; removing marks the attribute invalid, and a later save writes SQL
	 * NULL.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		case "enableTakeAddress":
			setEnableTakeAddressInvalid();
			return;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "enableTakeAddress":
			return true;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Reports the primitive boolean type, though the attribute can also be invalid.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			case "enableTakeAddress":
				return boolean.class;

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
		}
	}
	
	/**
	 * Only an AbstractVerifier runs the checks: first the superclass checks, then its
	 * policy-specific check. A null verifier or a verifier of any other type adds a status naming
	 * this class, and only when status is not null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
		
			((AbstractVerifier) verifier).verifyBswPerInstanceMemoryPolicy(this, status);
			
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswPerInstanceMemoryPolicy"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					"lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswPerInstanceMemoryPolicy"));
			}
		}
	}

	/**
	 * Definitions are looked up in the registry by the factory's model type and the entity name,
	 * not by the runtime class.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
			dbGetFactory().getModelType(), "BswPerInstanceMemoryPolicy");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
			dbGetFactory().getModelType(), "BswPerInstanceMemoryPolicy", attributeName);
	}
}
