/*
 * Maps one implementation-props entity to a row of CMN2_ImplementationProps with a type column and
 * two string columns, symbol and shortName, and keeps its single optional association, a parent
 * BswInternalBehavior. The static dbClassLoad methods run a query and turn each row into an
 * instance, reusing cached ones or building them by reflection. The instance methods dbLoad,
 * dbSave and dbDelete read, insert or update, and remove that row. They synchronize on the shared
 * DatabaseAccessor, and the write methods open a transaction only when none is active. The parent
 * link is not stored in this row: it is found through a join and loaded lazily for all instances
 * of the type at once, and setting the parent to null deletes the entity from the database. The
 * generic model API exposes the two attributes and rejects every child or reference name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.AbstractImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Most database failures are queued on the TresosDB as operation statuses rather than thrown, so
 * callers must check that queue as well as return values.
 */
public class BswSchedulerNamePrefix extends AbstractImplementationProps implements IPersistentEntity , IIdentifiableClassEntity , IBswSchedulerNamePrefix, IConstants , IModelElementNames {

	/**
	 * Leaves every field at its default; newInstance uses it to produce a blank entity with no
	 * database binding and no short-name check.
	 */
	protected BswSchedulerNamePrefix() {}

	/**
	 * Rejects an empty shortName up front; the new entity has no database binding, and
	 * dbSave(TresosDB) gives it a row later.
	 */
	public BswSchedulerNamePrefix(final String shortName ) {

		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
	}


	/**
	 * Returns the interface rather than this implementation class, so type-based lookups keyed on
	 * IBswSchedulerNamePrefix match instances of this class.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
	
		return IBswSchedulerNamePrefix.class;
	}

	/** database discriminator value */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswSchedulerNamePrefix.class);


	/**
	 * Reflection target used by dbClassLoadCreateClassBswSchedulerNamePrefix when no attribute
	 * list is given; both fields are assigned before dbLoad because dbLoad throws when either is
	 * unset, and dbLoad then runs its own query by id.
	 */
	@Deprecated
	public BswSchedulerNamePrefix(TresosDB tresosDB, long id) 
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad();
	}
	
	/**
	 * Reflection target for a caller that already holds a result row positioned on this entity;
	 * dbLoad reads the columns named by attributes from that row instead of querying again.
	 */
	@Deprecated
	public BswSchedulerNamePrefix(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad(result, attributes);
	}
	
	/**
	 * Skips the superclass work when the binding is unchanged, which matters because
	 * nonRecursiveSetBswInternalBehavior calls this with the parent's database on every parent
	 * assignment.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) 
	{
		if( m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}
	
	
	/**
	 * The select statement is cached on the accessor under a fixed key and built only on first
	 * use; rows whose type column does not map to an IBswSchedulerNamePrefix class are dropped
	 * while loading.
	 */
	@SuppressWarnings("boxing")
	public static LinkedHashSet<IBswSchedulerNamePrefix> dbClassLoadBswSchedulerNamePrefix(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("BswSchedulerNamePrefix_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("BswSchedulerNamePrefix_selectIds", 
														 accessor.createSelectIds("CMN2_ImplementationProps", 
																				  "ID", 
																				  "ImplementationProps_Type", 
																				  null));
		}
		return dbClassLoadBswSchedulerNamePrefix(tresosDB, selectIds, null, recurse);
	
	}
	
	/**
	 * Binds the id to parameter 1 and reuses the set-based loader; a binding failure is queued as
	 * FAILED_SELECT and yields null.
	 */
	@SuppressWarnings({ "boxing", "synthetic-access" })
	public static IBswSchedulerNamePrefix dbClassLoadBswSchedulerNamePrefix(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("BswSchedulerNamePrefix_selectClassById",
																			 accessor.createSelectRowById("CMN2_ImplementationProps", 
																					 					  "ID", 
																					 					  "ImplementationProps_Type", 
																					 					  null) );
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IBswSchedulerNamePrefix> loadedClasses = dbClassLoadBswSchedulerNamePrefix(tresosDB, selectClassById, null, recurse);
		// Yields the first loaded entity in query order, or null when no row matched or the row
		// was of an unrelated type.
		return (loadedClasses!= null &&  loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	
	
	/**
	 * Convenience overload for callers that do not need the value of each row's last column.
	 */
	public static LinkedHashSet<IBswSchedulerNamePrefix> dbClassLoadBswSchedulerNamePrefix(TresosDB tresosDB,
															PreparedStatement statement, 
															List<java.lang.String> attributes, 
															boolean recurse
														) {
			return dbClassLoadBswSchedulerNamePrefix(tresosDB, statement, attributes, recurse, null); 
	}
	
	/**
	 * Runs the query under the accessor lock, turns each row into an entity, and when referingIds
	 * is non-null also records the last column of each row together with its entity. A failed
	 * query returns an empty set; an SQLException during iteration queues FAILED_SELECT and
	 * returns the entities collected so far.
	 */
	@SuppressWarnings({ "boxing", "synthetic-access" })
	public static LinkedHashSet<IBswSchedulerNamePrefix> dbClassLoadBswSchedulerNamePrefix(TresosDB tresosDB,
																 PreparedStatement statement, 
																 List<java.lang.String> attributes, 
																 boolean recurse, 
																 List<Pair<Long, IBswSchedulerNamePrefix>> referingIds
															 ) {
		LinkedHashSet<IBswSchedulerNamePrefix> classes = new LinkedHashSet<IBswSchedulerNamePrefix>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) { // coarse synchronization on the accessor
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count doubles as the index of the last column, e.g. a result of 6
				// columns is read with getLong(6); the value -1 is never used, since the column is
				// read only when referingIds is non-null.
				int columns = referingIds != null ? result.getMetaData().getColumnCount(): -1;
				while (result.next()) {
					IBswSchedulerNamePrefix o = dbClassLoadCreateClassBswSchedulerNamePrefix(tresosDB, result, attributes);
					// Rows whose type does not fit this interface, or that failed to read, come
					// back as null and are skipped rather than stopping the loop.
					if (o== null) continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IBswSchedulerNamePrefix>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced parents are loaded only after the result set has been closed and the lock
			// block left, so their nested queries never run while this result is open.
			if (recurse) {
				for (IBswSchedulerNamePrefix o  : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * @param statement database query statement, it has to select these columns 
	 * CMN2_ImplementationProps.ID
	 * CMN2_ImplementationProps.ImplementationProps_Type
	 * ...
	 */
	public static LinkedHashMap<String, IBswSchedulerNamePrefix> dbClassLoadIdentifiableBswSchedulerNamePrefix(TresosDB tresosDB,
			PreparedStatement statement, 
			List<java.lang.String> attributes, 
			boolean recurse
			) {
		return dbClassLoadIdentifiableBswSchedulerNamePrefix(tresosDB, statement, attributes, recurse, null); 
	}
	
	/**
	 * Same flow as the set-based loader but keyed by short name; a later row with an equal short
	 * name replaces the earlier value, and LinkedHashMap keeps the key at its first insertion
	 * position.
	 */
	@SuppressWarnings({ "boxing", "synthetic-access" })
	public static LinkedHashMap<String, IBswSchedulerNamePrefix> dbClassLoadIdentifiableBswSchedulerNamePrefix(TresosDB tresosDB,
			PreparedStatement statement, 
			List<java.lang.String> attributes, 
			boolean recurse, 
			List<Pair<Long, IBswSchedulerNamePrefix>> referingIds
			) {
		LinkedHashMap<String, IBswSchedulerNamePrefix> classes = new LinkedHashMap<String, IBswSchedulerNamePrefix>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) { // coarse synchronization on the accessor
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount(): -1;
				while (result.next()) {
					IBswSchedulerNamePrefix o = dbClassLoadCreateClassBswSchedulerNamePrefix(tresosDB, result, attributes);
					if (o== null) continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IBswSchedulerNamePrefix>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IBswSchedulerNamePrefix o  : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Column 1 must hold the id and column 2 the type string that the factory maps to a class; a
	 * cached entity for that id is reused, otherwise the matching reflective constructor builds
	 * and loads the instance and it is added to the cache.
	 */
	@SuppressWarnings("synthetic-access")
	private static IBswSchedulerNamePrefix dbClassLoadCreateClassBswSchedulerNamePrefix(TresosDB tresosDB, ResultSet result, List<java.lang.String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// instantiate correct class, most probably class to load should be exactly this class
			Class<?> type = tresosDB.getFactory().getClass(result.getString(2));
			// A type string unknown to the factory, or one naming a class outside this interface,
			// makes the row count as not belonging to this type.
			if (type==null || !IBswSchedulerNamePrefix.class.isAssignableFrom(type)) {
				return null;
			}
			
			// The cache is searched under the base class AbstractImplementationProps, which is the
			// same key used for every entity stored in CMN2_ImplementationProps.
			IBswSchedulerNamePrefix o = (IBswSchedulerNamePrefix)accessor.getPersistentEntityCache().getEntity(AbstractImplementationProps.class, id);
			if (o == null) {
				try {
					// Without an attribute list the two-argument constructor is used, which issues
					// its own query per row; with one, the four-argument constructor reads the
					// current row directly.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class});
						o = (IBswSchedulerNamePrefix) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class, ResultSet.class, List.class});
						o = (IBswSchedulerNamePrefix) c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) { // should never happen
					// Reflection failures are not queued like SQL errors but rethrown unchecked,
					// with the class name in the message.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	
	/** @see IPersistentEntity#dbLoad() */
	@Override
	@SuppressWarnings("synthetic-access")
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Needs a non-negative id and a bound TresosDB, otherwise throws. Returns true only when a row
	 * was found, its type matched and both columns were read. An own query is used whenever either
	 * argument is null.
	 */
	public boolean dbLoad(ResultSet result, List<java.lang.String> attributes) throws TresosDBException 
	{
		if (m_dbId < 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) { // coarse synchronization on the accessor
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("BswSchedulerNamePrefix_selectClassSingleAttributes");
				// The column order here fixes the read indices below: with symbol first and
				// shortName second, symbol is read from column 3 and shortName from column 4.
				String[] attrs = new String[] {"symbol", "shortName"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("BswSchedulerNamePrefix_selectClassSingleAttributes",
								accessor.createSelectRowById("CMN2_ImplementationProps", 
						                                     "ID", 
						                                     "ImplementationProps_Type", 
						                                     attrs
					));
					}
					// Replaces the caller's list so the index computation below matches the own
					// query's column layout.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null) return false;
					// Advances to the single row of the own query; no row for this id is reported
					// as false, with no queued error.
					if (!result.next()) return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				final String discriminator = result.getString(2);
				// Requires an exact match with this class's discriminator; a mismatch queues
				// INVALID_TYPE naming the class and id, and returns false.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While the flag is set, dbSave returns at once and setShortName skips renaming in
				// the parent, so the setters below only change memory.
				m_dbLoop = true; // prevent database update
				// columns except ID and Discriminator
				int idx = 2+attributes.indexOf("symbol")+1;
				// A column reported with SQL type NULL marks the attribute invalid instead of
				// reading a value.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setSymbol(result.getString(idx));
				} else {
					setSymbolInvalid();
				}
				idx = 2+attributes.indexOf("shortName")+1;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				// Only a result set opened here is closed; one passed in belongs to the caller's
				// loop and must stay open.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Reset in finally so a read failure does not leave the entity with saving
				// switched off.
				m_dbLoop = false;
			}
			// Cleared only after a successful load; every failing path returns earlier and leaves
			// it untouched.
			m_customAttributes = null;
			return true;
		}	
	}
	
	/** loads references of existing columns */
	@Override
	public void dbLoadReferenced( ) throws TresosDBException {
		dbLoadBswInternalBehavior(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0L) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	/** convenience overload for {@link #dbSave(TresosDB, int)}
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop) return; // no database activity in setters while in dbLoad
		
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// For an entity that already has an id and an explicitly given database, any refs other
		// than DB_SAVE_ASSOCIATIONS returns without writing; the no-argument dbSave passes null
		// and so reaches the update path.
		if (tresosDB != null && m_dbId >= 0L) { 
			if (refs != DB_SAVE_ASSOCIATIONS) {
				return; // attributes may not be modified
			}
		}
		
		// A null argument means the entity's own database; a non-null one also binds the entity to
		// it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
	
		// Calling modelGetParent loads the parent lazily before its database is compared.
		IEntity parentEntity = (IEntity)this.modelGetParent();
		
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// With refs == DB_SAVE_ASSOCIATIONS only the reference side is saved, and the entity must already have an
			// id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0L ) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// This path ends in the empty dbSetBswInternalBehavior(IBswInternalBehavior, int),
				// so no parent link is written from this side.
				dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0L) { //save base attributes
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswSchedulerNamePrefix_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("BswSchedulerNamePrefix_insertSingleAttributes",
									accessor.createInsertRow("CMN2_ImplementationProps", 
							                                 "ImplementationProps_Type", 
							                                 new String[] {"symbol", 
								                                           "shortName"
							}));
						}
						// Parameter 1 is the type column and parameters 2 and 3 are symbol and
						// shortName; an invalid attribute is written as SQL NULL of type VARCHAR.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (this.isSymbolValid()) {
							insertSingleAttributes.setString(2, this.getSymbol());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (this.isShortNameValid()) {
							insertSingleAttributes.setString(3, this.getShortName());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						// Exactly one inserted row is expected; otherwise the error is queued and
						// the return leaves the transaction to the rollback in finally.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
							return;
						}					
						// Takes the generated key from the accessor; the entity becomes persistent
						// only from here on.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
						dbSaveCustomAttributes();
					
					// Registered in the cache only after it has an id, so lookups by id during
					// class loading find this instance.
					accessor.getPersistentEntityCache().addEntity(this);
		
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
											
						dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
						
					}
				} else { //update base attributes
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswSchedulerNamePrefix_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("BswSchedulerNamePrefix_updateSingleAttributes",
									accessor.createUpdateRow("CMN2_ImplementationProps", 
									                         "ID", 
									                         "ImplementationProps_Type", 
									                         new String[] { "symbol", 
									                        		 		"shortName"
							}));
						}
						// Parameters 1 to 3 match the insert, and parameter 4 binds the id for the
						// row being updated.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (this.isSymbolValid()) {
							updateSingleAttributes.setString(2, this.getSymbol());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (this.isShortNameValid()) {
							updateSingleAttributes.setString(3, this.getShortName());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						updateSingleAttributes.setLong(4, m_dbId);
						// Anything other than one updated row, e.g. 0 when the row was removed
						// elsewhere, is queued as FAILED_UPDATE naming the row id.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN2_ImplementationProps"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException 
	{
		if (!dbIsPersistent()) {
			return;
		}
		
		// With a parent set, this goes through nonRecursiveSetBswInternalBehavior and
		// dbUnsetBswInternalBehavior into a nested dbDelete, which already removes the row; the
		// parent field is null by then, so the nested call does not recurse again.
		unsetAllBswInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			try {
				
				// delete single attributes
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswSchedulerNamePrefix_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("BswSchedulerNamePrefix_removeSingleAttributes",
							accessor.deleteRowById("CMN2_ImplementationProps", 
							                       "ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected-row count is not checked here; statement errors are queued as
				// FAILED_UPDATE.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}		
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}
		
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	
		
	/** holder for association value */
	private IBswInternalBehavior m_bswInternalBehavior = null;
	
	/** protected setter for restricted access by parent element 
	 * as AUTOSAR xml representation is only referencing parent.
	 * @param bswInternalBehavior value to be set
	 */
	protected void setBswInternalBehavior_(IBswInternalBehavior bswInternalBehavior) {
		setBswInternalBehavior(bswInternalBehavior);
	}
	
	/**
	 * Loads the parent first and casts it to the concrete class, so a different
	 * IBswInternalBehavior implementation here raises ClassCastException.
	 */
	protected BswInternalBehavior getBswInternalBehavior_() {
		dbLoadBswInternalBehavior(false);
		return (BswInternalBehavior)m_bswInternalBehavior;
	}
	
	/**
	 * Sets the optional property "bswInternalBehavior".
	 * @param bswInternalBehaviorToSet value to be set
	 */
	@Override
	@SuppressWarnings("synthetic-access")
	public void setBswInternalBehavior(IBswInternalBehavior bswInternalBehaviorToSet) throws TresosDBException {
		dbLoadBswInternalBehavior(false);
	
		if (m_bswInternalBehavior == bswInternalBehaviorToSet) return;
		checkSetBswInternalBehavior(bswInternalBehaviorToSet);
		this.nonRecursiveSetBswInternalBehavior(bswInternalBehaviorToSet);
	}
		
	/** non recursive version of {@link #setBswInternalBehavior(IBswInternalBehavior)}*/
	@SuppressWarnings({ "synthetic-access" })
	public void nonRecursiveSetBswInternalBehavior(IBswInternalBehavior bswInternalBehaviorToSet) throws TresosDBException {
		dbLoadBswInternalBehavior(false);
		if (m_bswInternalBehavior == bswInternalBehaviorToSet) return;
		
		IBswInternalBehavior old = m_bswInternalBehavior; // holder for old value

		// Only the concrete parent class keeps a back-collection; other implementations are not
		// told of the removal.
		if (old instanceof BswInternalBehavior ) {
			((BswInternalBehavior)old).nonRecursiveRemoveSchedulerNamePrefix(this);
		}
		
		if (bswInternalBehaviorToSet == null) {
			m_bswInternalBehavior = null;
			// Detaching from the parent removes the entity's row through dbDelete.
			dbUnsetBswInternalBehavior(old);
			// Also clears the binding of an entity that was never persisted, where dbDelete
			// returns without doing anything.
			dbSetTresosDB(null);
		}
		m_bswInternalBehavior = bswInternalBehaviorToSet;
		if (m_bswInternalBehavior != null) {
			if (m_bswInternalBehavior instanceof BswInternalBehavior) {
				 ((BswInternalBehavior)m_bswInternalBehavior).nonRecursiveAddSchedulerNamePrefix(this);
			}
		
			// The entity adopts the parent's database, so a parent without a database leaves this
			// entity unbound as well.
			dbSetTresosDB(m_bswInternalBehavior.dbGetTresosDB());
			dbSetBswInternalBehavior(m_bswInternalBehavior);
		}
	}
	/**
	 * checks whether "bswInternalBehavior" can be set.
	 * @param bswInternalBehavior value to be set
	 */
	private void checkSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
		if (bswInternalBehavior == null) return;
		if (dbGetTresosDB() != null && !this.modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && bswInternalBehavior.dbGetTresosDB() != null && dbGetTresosDB() != bswInternalBehavior.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	
	/**
	 * Unsets "bswInternalBehavior".
	 * Convenience overload for {@link #setBswInternalBehavior(IBswInternalBehavior)} with parameter 
	 * <code>null</code>.
	 * @throws TresosDBException if any error occurs
	 */
	protected void unsetAllBswInternalBehavior() throws TresosDBException {
		setBswInternalBehavior(null);
	}

	/** gets property "bswInternalBehavior" */
	@Override
	public IBswInternalBehavior getBswInternalBehavior() throws TresosDBException {
		dbLoadBswInternalBehavior(false);
	
		return m_bswInternalBehavior;
	}
	
	/** Gets valid "bswInternalBehavior".
	 * @see #getBswInternalBehavior()
	 * @throws TresosDBException when the property is invalid 
	 */
	@Override
	public IBswInternalBehavior getValidBswInternalBehavior() throws TresosDBException {
		if (!isBswInternalBehaviorValid()) {
			throw newInvalidQueryException("BswInternalBehavior");
		}
		return this.getBswInternalBehavior();
	}
	
	/** Checks whether "bswInternalBehavior" is valid, i. e.
	 * for optional or collection proeperties it checks whether the property is
	 * set or not.
	 * @see #isBswInternalBehaviorOptional()
	 * @return <code>true</code> if this property is valid, <code>false</code> otherwise
	 * @throws TresosDBException
	 */
	@Override
	public boolean isBswInternalBehaviorValid() throws TresosDBException{
		return this.getBswInternalBehavior() != null;
	}
	
	/** Checks whether property "bswInternalBehavior" is an optional property
	 * @return <code>true</code> if "bswInternalBehavior" is optional
	 */
	@Override
	public boolean isBswInternalBehaviorOptional() {
		return true;
	}
	
	

	/**
	 * Convenience overload passing DB_SAVE_BOTH to the storage method below.
	 */
	private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException 
	{
		dbSetBswInternalBehavior(bswInternalBehavior, DB_SAVE_BOTH);
	}
		
	/** association to parent is not stored by this entity */
	private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, int ref) throws TresosDBException 
	{
	}
	
	/**
	 * The argument is ignored; unsetting the parent deletes this whole entity from the database.
	 */
	private void dbUnsetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) {
		dbDelete();
	}
				
	/** utility method to load reference to parent BswInternalBehavior */
	@SuppressWarnings("synthetic-access")
	protected void dbLoadBswInternalBehavior(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) { // a little finer grained than synchronizing on cache object
			// The loaded flag is checked with the type and the index 7 as given, under the
			// accessor lock so two threads do not both run the join.
			if (recurse || !cache.isLoaded(dbGetType() , 7 )) {
				List<java.lang.String> dbLoadAttributesBswInternalBehavior = Arrays.asList( new String[] { 
						 "category",
						 "uuid",
						 "shortName"
				});
				PreparedStatement query = accessor.getPreparedStatement("BswSchedulerNamePrefix_dbLoadBswInternalBehavior");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswSchedulerNamePrefix_dbLoadBswInternalBehavior", 
								accessor.createSelectIdsFromJoin("CMN2_InternalBehavior", 
		                                                         "ID", 
		                                                         "InternalBehavior_Type", 
		                                                         "CMN2_ImplementationProps", 
		                                                         "ID", 
		                                                         "BswInternalBehavior_SchedulerNamePrefix_ID", 
		                                                         dbLoadAttributesBswInternalBehavior.toArray(new String[dbLoadAttributesBswInternalBehavior.size()])));
					}
					List<Pair<Long, IBswInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IBswInternalBehavior>>();
					BswInternalBehavior.dbClassLoadBswInternalBehavior(m_tresosDB, query, dbLoadAttributesBswInternalBehavior, recurse, referencedIds);
					// Only this instance is reset before the loop, so it stays without a parent
					// when no joined row names it.
					m_bswInternalBehavior = null; // in case when something has gone wrong before but was not cleared
					// Limits the full class load to one per call; e.g. three ids missing from the
					// cache cause a single dbClassLoadBswSchedulerNamePrefix call.
					boolean classesLoaded = false; // instances of this class are loaded lazily, at most once
					for (Pair<Long, IBswInternalBehavior> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IBswSchedulerNamePrefix other = (IBswSchedulerNamePrefix)cache.getEntity(dbGetType(), id);
						if (other == null && !classesLoaded) {
							dbClassLoadBswSchedulerNamePrefix(m_tresosDB, false); // load instances of this class without recursion
							classesLoaded = true;
							other = (IBswSchedulerNamePrefix)cache.getEntity(dbGetType(), id);
						}
						// The field is set directly, bypassing the setter, so loading neither
						// changes the parent's collection nor triggers any save.
						if (other instanceof BswSchedulerNamePrefix) {
							((BswSchedulerNamePrefix)other).m_bswInternalBehavior = referencedId.getLast();
						}
					}
					// The flag is set even when no row matched, but not when a TresosDBException
					// aborted the load above.
					cache.setLoaded(dbGetType(), 7);
					// Runs once the parent links have been assigned from the joined rows.
					this.clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}
		}
	}
	
	/**
	 * Save reference of parent BswInternalBehavior.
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
	 * @return list of types that are allowed as parent
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class , IAUTOSAR.class , IBswInternalBehavior.class , IBswModuleDescription.class);
	}


	/**
	 * {@inheritDoc}.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity) getBswInternalBehavior();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public boolean modelHasParent() {
		// A false result also means checkSetBswInternalBehavior treats a bound entity as a root.
		return this.modelGetParent() != null;
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public IClassEntity newInstance() {
		// Bypasses the short-name check of the public constructor, so the copy starts with no
		// attributes set.
		return new BswSchedulerNamePrefix();
	}

	/** 
	 * {@inheritDoc}.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
	
		// Returns null for every entity passed in.
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		// The entity has no containment children, which matches the empty child lists below.
		return false;
	}
	
	
	/**
	 * {@inheritDoc}.
	 */
	@Override
	public List<String> modelGetChildNames() {
		// An unmodifiable empty list, so callers cannot add child names through it.
		return Collections.emptyList();
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		// A fresh empty list on every call, so callers may change it without affecting the entity.
		List<IClassEntity> results;
		results = new LinkedList<>();
		return results;
	}
	
	/**
	 * {@inheritDoc}.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		
		// The name is ignored; the result is always a new empty list.
		return new LinkedList<>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		
		// No name matches, so any name throws; a null name already fails with NullPointerException
		// in the String switch. These methods declare no throws clause, so TresosDBException is
		// unchecked here.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		
		// Removal is rejected for every child name, the same way as adding.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		
		// No child name is known, so the single-value query throws for any name.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		
		// Splitability is likewise undefined for every child name and throws.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		
		// Ordering is likewise undefined for every child name and throws.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	public Class<?> modelGetChildType(String name) {
		
		// No child type can be named, so every lookup throws.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	/** @return list of names of association references supported by this object */
	@Override
	public List<String> modelGetReferenceNames() {
		// The parent link is not reported as an association reference; the name list is empty.
		return Collections.emptyList();
	}
	
	/** @return list of association references supported by this object */
	public List<IClassEntity> modelGetReferences() {
		// A new empty list on each call, consistent with the empty name list.
		List<IClassEntity> results;
		results = new LinkedList<>();
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		
		// Throws for any name, including names that were never valid references.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		
		// No reference names exist, so the splitability query throws for any name.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		
		// Throws for every name, as with the other reference queries.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		
		// Throws for every name; there is no reference whose ordering could be reported.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		
		// Adding a reference under any name throws.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		
		// Removing a reference under any name throws.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		
		// Throws for every association name.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	/**
	 * Built lazily and shared by all instances; concurrent first calls may each build a list, but
	 * the lists are equal and unmodifiable.
	 */
	private static List<java.lang.String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		
		// No association types exist, so every lookup throws.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
		}
	}
	
	@Override
	public List<java.lang.String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<java.lang.String> modelAttributeNames = Arrays.asList(
				new String[] {
						"symbol",
						"shortName"
					});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		// The result holds zero or one value: an empty list means the attribute is invalid, and an
		// unknown name throws.
		List<Object> results = new LinkedList<>();
		switch (name) {
			case "symbol":			
			
				if (this.isSymbolValid()) {
					results.add(this.getSymbol());
				}
				break;
			
			case "shortName":			
			
				if (this.isShortNameValid()) {
					results.add(this.getShortName());
				}
				break;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
		return results;
	}
	
	/**
	 * Returns bare values in attribute order, skipping invalid ones; e.g. with symbol invalid the
	 * list holds only the short name, so a position does not identify an attribute.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();
		
			
				
				
					if (this.isSymbolValid()) {
						results.add(this.getSymbol());
					}
				
				
					if (this.isShortNameValid()) {
						results.add(this.getShortName());
					}
				
		
		
		return results;
	}
	
	/**
	 * Values are cast to String, so a non-String value raises ClassCastException; shortName goes
	 * through the overriding setShortName and therefore renames the entity in its parent.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		
		switch (name) {
			case "symbol":			
				this.setSymbol((java.lang.String)value);
				break;
			case "shortName":			
				this.setShortName((java.lang.String)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * The value argument is ignored; removing an attribute just marks it invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		
		switch (name) {
			case "symbol":			
				this.setSymbolInvalid();
				break;
			case "shortName":			
				this.setShortNameInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * Both attributes hold one value, which is why modelGetAttribute returns at most one element.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		
		switch (name) {
			case "symbol":			
				return true;
			case "shortName":			
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * Both attributes are plain strings; any other name throws.
	 */
	public Class<?> modelGetAttributeType(String name) {
		
		switch (name) {
			case "symbol":			
				return java.lang.String.class;
			case "shortName":			
				return java.lang.String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
		}
	}
	
	/**
	 * {@inheritDoc}.
	 */	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		/* verify all super-classes first (if any). */
			if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyBswSchedulerNamePrefix(this, status);
		} else {
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswSchedulerNamePrefix"));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswSchedulerNamePrefix"));
				}
			}
		}
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "BswSchedulerNamePrefix");
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "BswSchedulerNamePrefix", attributeName);
	}

	
	/**
	 * Returns early when the new name equals the current one, including both being null; e.g.
	 * current "A" and a different String object "A" give (true && !true), which is false, so the
	 * method returns. Outside dbLoad and with a concrete parent, the parent is told of the new
	 * name before the field changes, both under the parent's lock so the two stay consistent.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		if( ((m_shortName != shortName) && !(m_shortName != null && m_shortName.equals(shortName))) == false ) return;
		
		if (!m_dbLoop) {
			// Reading the parent triggers the lazy parent load for a persistent entity.
			IEntity parent = this.getBswInternalBehavior();
			if (parent != null) {
				// Only the concrete parent class supports the rename, so any other implementation
				// is rejected with an exception.
				if (!(parent instanceof BswInternalBehavior)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " +BswInternalBehavior.class.getSimpleName());
				}
				
				synchronized (parent) {
					((BswInternalBehavior)parent).renameSchedulerNamePrefix(this, shortName); 
					super.setShortName(shortName);
				}
				return;
			}
		}
		// Used during dbLoad and for entities without a parent, where no back-collection needs
		// updating.
		super.setShortName(shortName);
		return;
	}
	
	
	
}
