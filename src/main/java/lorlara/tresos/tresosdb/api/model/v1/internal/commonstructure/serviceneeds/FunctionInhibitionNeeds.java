package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FunctionInhibitionNeeds extends ServiceNeeds implements IPersistentEntity , IIdentifiableClassEntity, IFunctionInhibitionNeeds, IConstants, IModelElementNames {

	// constructors
	protected FunctionInhibitionNeeds () {
		// Used through newInstance(). Every new entity gets a random UUID at once, and the short
		// name is left unset.
		setUuid(UUID.randomUUID().toString());
	}
	
	public FunctionInhibitionNeeds (String shortName) {
		// An empty or missing short name is rejected before anything is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() { return IFunctionInhibitionNeeds.class; }
		
	/**
	 * The discriminator written to and compared against column ServiceNeeds_Type for this class.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FunctionInhibitionNeeds.class);

	/** internal condtructor - use other constructor */
	@Deprecated
	public FunctionInhibitionNeeds (TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	/** internal condtructor - use static method FunctionInhibitionNeeds.dbClassLoadFunctionInhibitionNeeds() */
	@Deprecated
	public FunctionInhibitionNeeds (TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

@Override
public void dbSetTresosDB(TresosDB tresosDB) {
	// Re-assigning the same database is ignored.
	if (m_tresosDB == tresosDB)
		return;
	super.dbSetTresosDB(tresosDB);
}

	public static LinkedHashSet<IFunctionInhibitionNeeds> dbClassLoadFunctionInhibitionNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The statement is cached in the accessor under this name and built on first use only.
		PreparedStatement selectIds = accessor.getPreparedStatement("FunctionInhibitionNeeds_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("FunctionInhibitionNeeds_selectIds",
					accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		return dbClassLoadFunctionInhibitionNeeds(tresosDB, selectIds, null, recurse);
	}
	public static IFunctionInhibitionNeeds dbClassLoadFunctionInhibitionNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("FunctionInhibitionNeeds_selectClassById",
					accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (java.sql.SQLException e) {
			// If binding the id fails, the error is queued and null is returned.
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IFunctionInhibitionNeeds> loadedClasses = dbClassLoadFunctionInhibitionNeeds(tresosDB, selectClassById, null, recurse);
		// Only the first loaded entity is returned. The result is null when the row is missing or
		// of another type.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	public static LinkedHashSet<IFunctionInhibitionNeeds> dbClassLoadFunctionInhibitionNeeds(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadFunctionInhibitionNeeds(tresosDB, statement, attributes, recurse, null);
	}
	public static LinkedHashSet<IFunctionInhibitionNeeds> dbClassLoadFunctionInhibitionNeeds(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long,IFunctionInhibitionNeeds>> referingIds) {
		LinkedHashSet<IFunctionInhibitionNeeds> classes = new LinkedHashSet<IFunctionInhibitionNeeds>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ResultSet result;
			int columns;
			IFunctionInhibitionNeeds o;
			
			// Query execution and row iteration are serialized on the accessor. Loading referenced
			// entities happens after the lock is released and the result set is closed.
			synchronized(accessor) {
				result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// Query failures are queued on the TresosDB and give an empty set rather than
					// an exception.
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				
				// The referring id is read from the last column of each row. -1 marks that no
				// referring ids are collected.
				columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					o = dbClassLoadCreateClassFunctionInhibitionNeeds(tresosDB, result, attributes);
					if (o == null)
						continue;
					
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IFunctionInhibitionNeeds>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			
			if (recurse) {
				for (IFunctionInhibitionNeeds o2 : classes)
					((IPersistentEntity)o2).dbLoadReferenced();
			}
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	public static LinkedHashMap<String,IFunctionInhibitionNeeds> dbClassLoadIdentifiableFunctionInhibitionNeeds(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableFunctionInhibitionNeeds(tresosDB, statement, attributes, recurse, null);
	}
	public static LinkedHashMap<String,IFunctionInhibitionNeeds> dbClassLoadIdentifiableFunctionInhibitionNeeds(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long,IFunctionInhibitionNeeds>> referingIds) {
		LinkedHashMap<String,IFunctionInhibitionNeeds> classes = new LinkedHashMap<String,IFunctionInhibitionNeeds>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ResultSet result;
			int columns;
			IFunctionInhibitionNeeds o;
			
			synchronized(accessor) {
				result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					o = dbClassLoadCreateClassFunctionInhibitionNeeds(tresosDB, result, attributes);
					if (o == null)
						continue;
					
					// Entries are keyed by short name, so a later row with the same short name
					// replaces the earlier entry, while referingIds still receives both pairs.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IFunctionInhibitionNeeds>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			
			if (recurse) {
				for (IFunctionInhibitionNeeds o2 : classes.values())
					((IPersistentEntity)o2).dbLoadReferenced();
			}
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static IFunctionInhibitionNeeds dbClassLoadCreateClassFunctionInhibitionNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		IFunctionInhibitionNeeds o;
		
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows whose discriminator is unknown or maps to an unrelated type yield null, and the
			// loaders skip them.
			if (type == null || !IFunctionInhibitionNeeds.class.isAssignableFrom(type))
				return null;
			
			// The cache is keyed by the base class ServiceNeeds and the id, so a row already
			// loaded as any ServiceNeeds is reused rather than built a second time.
			o = (IFunctionInhibitionNeeds) accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
			if (o == null) {
				try {
					// Without an attribute list, the two-argument constructor runs its own query
					// by id. Otherwise the current row is reused and the result set must stay
					// positioned on it.
					if (attributes == null) {
						// These lookups need the deprecated (TresosDB, long) and (TresosDB, long,
						// ResultSet, List) constructors, so their signatures must not change.
						Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class,long.class});
						o = (IFunctionInhibitionNeeds) c.newInstance(new Object[]{tresosDB,new Long(id)});
					} else {
						Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class,long.class,ResultSet.class,List.class});
						o = (IFunctionInhibitionNeeds) c.newInstance(new Object[]{tresosDB,new Long(id),result,attributes});
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Reflection failures are not queued like SQL errors. They escape as an
					// unchecked IllegalStateException.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),e);
				}
			}
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		return o;
	}

		// Interface IPersistentEntity
	@Override
	public boolean dbLoad() throws TresosDBException { return dbLoad(null, null); }
	@Override
	public boolean dbLoad(java.sql.ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id means the entity is not persistent, so there is no row to load.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			int idx;
			
			// If either the result set or the attribute list is missing, both are replaced by a
			// fresh query for this id with the fixed attribute list.
			if (result == null || attributes == null) {
				PreparedStatement stmnt;
				
				ownQuery = true;
				stmnt = accessor.getPreparedStatement("FunctionInhibitionNeeds_selectClassSingleAttributes");
				
				String attrs[] = new String[]{"category", "shortName", "uuid"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("FunctionInhibitionNeeds_selectClassSingleAttributes",
							accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs)
						);
					}
					
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					
					result = accessor.executeQuery(stmnt);
					// A missing row yields false with no error queued.
					if (result == null || !result.next())
						return false;
					
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			try {
			// check type
				String discriminator = result.getString(2);
				// Only an exact match of this class's discriminator is accepted, so a row stored
				// as another ServiceNeeds type is rejected with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE(((Object) this).getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			// fill in values
			try {
				// While this flag is set, dbSave returns at once. Any save reached from the
				// setters below therefore does not write the values that are only being loaded.
				m_dbLoop = true;
				// Columns 1 and 2 hold the ID and the discriminator, so the attribute at list
				// position i is read from JDBC column i + 3. With the default list {"category",
				// "shortName", "uuid"}, category is column 3, shortName column 4 and uuid column
				// 5. The caller's attribute list must follow this same layout.
				idx = attributes.indexOf("category") + 3;
				// The column's metadata type, not its value, decides here: a column typed NULL
				// marks the attribute invalid instead of setting a string.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				
				// Only a result set opened by this method is closed. A caller's result set stays
				// open for its remaining rows.
				if (ownQuery)
					result.close();
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// The flag is cleared in finally, so a failed load cannot leave later saves
				// permanently disabled.
				m_dbLoop = false;
			}
		}			

		// Cleared after every successful load.
		m_customAttributes = null;
		return true;
	}
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadInternalBehavior(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		// A no-op for entities not yet persistent; those are first saved through dbSave(tresosDB).
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// With refs 3 and a non-null database, an already persistent entity returns early, so this
		// overload only inserts.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop)
			return;

		// An entity already persistent in one TresosDB cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// refs is a bit set. Bit 1 covers the single attributes and bit 2 the internal-behavior
		// reference. For example, 1 inserts without references, 3 inserts and then saves
		// references, and 2 saves only references. A value without either bit is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// an already persistent entity is only saved again here for a references-only save
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		// use the given database or the current one
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
			
		// test if consistent
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must belong to the same TresosDB as the target of the save.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Begin, commit and rollback are done only when this call opened the transaction. An outer
		// caller's transaction is left for that caller to finish.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			int cnt;
			
			if (!hasTransaction)
				accessor.beginTransaction();

			if(refs == DB_SAVE_ASSOCIATIONS) {
				// references
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
					
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {	// not yet persistent: insert
				// single attributes

				// prepared statement
				PreparedStatement insertSingleAttributes;
				insertSingleAttributes = accessor.getPreparedStatement("FunctionInhibitionNeeds_insertSingleAttributes");

				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("FunctionInhibitionNeeds_insertSingleAttributes",
							accessor.createInsertRow(
								"CMN_ServiceNeeds",
								"ServiceNeeds_Type", // discriminator column
								// attributes
								new String[] { "category", "shortName", "uuid" }
							)
						);
					}
					
					// set values
					cnt = 1;
					// Parameter order must match the column order given to createInsertRow:
					// discriminator first, then category, shortName and uuid. Invalid attributes
					// are written as SQL NULL.
					insertSingleAttributes.setString(cnt++, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
						insertSingleAttributes.setString(cnt++, this.getCategory());
					else
						insertSingleAttributes.setNull(cnt++, java.sql.Types.VARCHAR);
					if (isShortNameValid())
						insertSingleAttributes.setString(cnt++, this.getShortName());
					else
						insertSingleAttributes.setNull(cnt++, java.sql.Types.VARCHAR);
					if (isUuidValid())
						insertSingleAttributes.setString(cnt++, this.getUuid());
					else
						insertSingleAttributes.setNull(cnt++, java.sql.Types.VARCHAR);
					// Exactly one inserted row is expected; otherwise the error is queued and the
					// finally block rolls back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + ((Object) this).getClass().getSimpleName() + " to database"));
						return;
					}
					// The new id must be set before the entity is cached and before references are
					// saved, since both rely on it being persistent.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveCustomAttributes();					
				accessor.getPersistentEntityCache().addEntity(this);
				
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
			} else { 
				// m_dbId >= 0, update
				PreparedStatement updateSingleAttributes;
				updateSingleAttributes = accessor.getPreparedStatement("FunctionInhibitionNeeds_updateSingleAttributes");
					
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("FunctionInhibitionNeeds_updateSingleAttributes",
							accessor.createUpdateRow(
								"CMN_ServiceNeeds", "ID",
								"ServiceNeeds_Type", // discriminator column 
								// attributes
								new String[] {"category", "shortName", "uuid" }
							)
						);
					}
					
					// set values
					cnt = 1;
					updateSingleAttributes.setString(cnt++, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
						updateSingleAttributes.setString(cnt++, this.getCategory());
					else
						updateSingleAttributes.setNull(cnt++, java.sql.Types.VARCHAR);
					if (isShortNameValid())
						updateSingleAttributes.setString(cnt++, this.getShortName());
					else
						updateSingleAttributes.setNull(cnt++, java.sql.Types.VARCHAR);
					if (isUuidValid())
						updateSingleAttributes.setString(cnt++, this.getUuid());
					else
						updateSingleAttributes.setNull(cnt++, java.sql.Types.VARCHAR);
					// The id is bound last, after the discriminator and the three attributes, to
					// select the row being updated.
					updateSingleAttributes.setLong(cnt++, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Any early return or exception after the transaction began leaves it open, so it is
			// rolled back here, but only if this call began it.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;
		
		// detach from the parent internal behavior
		unsetAllInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
			
		dbDeleteCustomAttributes();
				
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			// self delete
			try {
				PreparedStatement removeSingleAttributes;
				
				removeSingleAttributes  = accessor.getPreparedStatement("FunctionInhibitionNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("FunctionInhibitionNeeds_removeSingleAttributes",
						accessor.deleteRowById("CMN_ServiceNeeds", "ID")
					);
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			
			} catch (TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
				
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		// After this, the id is -1 and the TresosDB is null, which the checks in dbLoad and dbSave
		// treat as not persistent.
		accessor.getPersistentEntityCache().removeEntity(this);
	
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}


	// end interface IPersistableEntity
	
	/**
	 * An entity of this Model might be child of these entities
	 */
	public static List<Class<? extends IEntity>> getParentTypes() { 
		return Arrays.asList( 
				IARPackage.class, 
				IAUTOSAR.class, 
				IInternalBehavior.class); 
	}
 
	// begin implementation of interface IClassEntity
	/**
	 * Returns the containing parent element for an entity. At the top of the model (IAUTOSAR) returns null
	 * @returns A single instance of the parent entity
	 * @returns null if no parent exists
	 */
	@Override public IClassEntity modelGetParent() {
		
		IClassEntity parent;
		
		// Only the internal behavior is consulted as parent. Without one, the result is null.
		parent = (IClassEntity)getInternalBehavior();
		if (parent != null)
			return parent;
		
		return null; 
	}
	
	@Override public boolean modelHasParent() { return modelGetParent() != null; }

	/**
	 * Creates a new, empty instance of this entity
	 * @return the new instance
	 */
	@Override public IClassEntity newInstance () { return new FunctionInhibitionNeeds(); }
	
	/**
	 * Gives the name of the given model element; this entity has no named children
	 * @return always null
	 */
	@Override public String modelGetName( IClassEntity entity ) {
		return null;
	}
	
	/**
	 * returns true if entity accepts any childs
	 * @return false, this entity has no childs
	 */
	@Override public boolean modelAcceptsChilds() { return false; }
	/**
	 * Returns the name of all child elements of a given entity. 
	 * @return an empty list, this entity has no childs
	 */
	@Override public List<String> modelGetChildNames() { 
		return Collections.emptyList(); 
	}

	/**
	 * Returns a list of non AUTOSAR entities that are childs from this Autosar entity. 
	 * @returns an empty list, this entity has no childs
	 */
	@Override public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	/**
	 * Returns a list of all child entities with the same name. 
	 * @returns an empty list, this entity has no childs
	 */
	@Override public List<IClassEntity> modelGetChilds( String name ) { 
		return new LinkedList<IClassEntity>(); 
	}
	
	/**
	 * This entity has no childs; always throws for the given name.
	 */
	@Override public void modelAddChild( String name , IClassEntity child ) {
		switch (name) {
		// With no cases, every name throws. A null name throws NullPointerException from the
		// string switch.
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown child type " + name );
		}
	}
	
	/**
	 * This entity has no childs; always throws for the given name.
	 */
	@Override public void modelRemoveChild( String name , IClassEntity child ) {
		switch (name) {
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown child type " + name );
		}
	}
	
	/**
	 * This entity has no childs; always throws for the given name.
	 */
	@Override public boolean modelIsSingleValueChild( String name ) {
		switch (name) {
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown child type " + name );
		}
	}

	/**
	 * This entity has no childs; always throws for the given name.
	 */
	@Override
	public boolean modelIsChildAtpSplitable( String name) {
		switch (name) {
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown child type " + name );
		}
	}

	/**
	 * This entity has no childs; always throws for the given name.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown child type " + name );
		}
	}
	
	/**
	 * This entity has no childs; always throws for the given name.
	 */
	@Override
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown child type " + name );
		}
	}
	
	/**
	 * This entity has no childs; always throws for the given name.
	 */
	@Override public Class<?> modelGetChildType( String name ) {
		switch (name) {
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown child type " + name );
		}
	}
	
	/**
	 * Returns all the reference-names; this entity has none. 
	 */
	@Override public List<String> modelGetReferenceNames() { return Collections.emptyList(); }

	/**
	 * Returns all referenced elements; this entity has none. 
	 * @return an empty list
	 */
	@Override public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}

	/**
	 * This entity has no association references; always throws.
	 */
	@Override public List<IClassEntity> modelGetReferences( String name ) { throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , name + " is not an association reference" ); }
	/**
	 * This entity has no references; always throws for the given name.
	 */
	@Override public boolean modelIsReferenceAtpSplitable( String name ) {
		switch (name) {
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown reference type " + name );
		}
	}
	
	@Override public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown reference type " + name );
		}
	}
	
	/**
	 * This entity has no references; always throws for the given name.
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown reference type " + name );
		}
	}
	
	/**
	 * This entity has no references; always throws for the given name.
	 */
	@Override
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown reference type " + name );
		}
	}

	/**
	 * This entity has no associations; always throws for the given name.
	 */
	@Override public void modelAddReference( String name , IClassEntity ref ) {
		switch (name) {
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown association " + name );
		}
	}
	
	/**
	 * This entity has no associations; always throws for the given name.
	 */
	@Override public void modelRemoveReference( String name , IClassEntity ref ) {
		switch (name) {
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown association " + name );
		}
	}
	
	/**
	 * This entity has no associations; always throws for the given name.
	 */
	@Override public boolean modelIsSingleValueReference( String name ) {
		switch (name) {
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown association " + name );
		}
	}

	/**
	 * This entity has no associations; always throws for the given name.
	 */
	@Override public Class<?> modelGetReferenceType( String name ) {
		switch (name) {
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown association " + name );
		}
	}
	
	
	/**
	 * Returns all the attribute-Names
	 */
private static List<String> s_modelAttributeNames = null;
	@Override public List<String> modelGetAttributeNames() { 
		// The list is built lazily without locking. Two threads may both build it, but the lists
		// are equal, so either result serves.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList( "category", "shortName", 
					"uuid"
					); 
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		
		return s_modelAttributeNames; 
	}
	
	/**
	 * Returns the value of the named attribute, if it is valid
	 */
	@Override public List<Object> modelGetAttribute( String name ) {
		List<Object> results = new LinkedList<Object>();
		// A valid attribute gives a one-element list and an invalid one gives an empty list. An
		// unknown name throws.
		switch (name) {
			case "category" : if (isCategoryValid()) results.add( getCategory() );
				break;
			case "shortName" : if (isShortNameValid()) results.add( getShortName() );
				break;
			case "uuid" : if (isUuidValid()) results.add( getUuid() );
				break;
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown attribute " + name );
		}
		
		return results;
	}
	/**
	 * Returns the values of all valid attributes.
	 * @return List<Object> 
	 */
	@Override public List<Object> modelGetAttributes() {
		// Invalid attributes are skipped, so positions shift. If category is invalid, shortName
		// comes first.
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add( getCategory() );
		if (isShortNameValid())
			results.add( getShortName() );
		if (isUuidValid())
			results.add( getUuid() );
		return results;
	}

	/**
	 * Sets the given value to the named attribute. Value must match the type returned from modelGetAttributeType().
	 * An existing attribute-value is overwritten by the given value.
	 */
	@Override public void modelAddAttribute( String name , Object value ) {
		switch (name) {
		// A value that is not a String fails with ClassCastException.
		case "category" : setCategory( (String)value ); break;
		case "shortName" : setShortName( (String)value ); break;
		case "uuid" : setUuid( (String)value ); break;
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown attribute " + name );
		}
	}
	/**
	 * Invalidates the named attribute; the given value is ignored.
	 */
	@Override public void modelRemoveAttribute( String name , Object value ) {
		switch (name) {
		// Only the attribute's validity is cleared; the value argument is not used.
		case "category" : setCategoryInvalid(); break;
		case "shortName" : setShortNameInvalid(); break;
		case "uuid" : setUuidInvalid(); break;
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown attribute " + name );
		}
	}
	
	/**
	 * Returns true if the attribute is a single-value (0 to 1) attribute, false otherwise.
	 * If the attribute is a single-value attribute, a previous stored value is overwritten when 
	 * setAttribute() is called
	 */
	@Override public boolean modelIsSingleValueAttribute( String name ) {
		switch (name) {
		case "category" : return true;
		case "shortName" : return true;
		case "uuid" : return true;
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown attribute " + name );
		}
	}
	/**
	 * Returns the type of the given attribute
	 */
	@Override public Class<?> modelGetAttributeType( String name ) {
		switch (name) {
		case "category" : return String.class;
		case "shortName" : return String.class;
		case "uuid" : return String.class;
		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown attribute " + name );
		}
	}
	
	/** Verifies this Entity and all values starting from this Entity.
	 * @param verifier - The Verifier
	 * @param recursive - true -> all values are verified,
	 *                    false -> only this Entity is verified.
	 * @param status - The Status of the Verifier (the current result)
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		// Only an AbstractVerifier runs checks. A null or foreign verifier just records a status,
		// and only when a status is given.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyFunctionInhibitionNeeds(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.FunctionInhibitionNeeds"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.FunctionInhibitionNeeds"));
			}
		}
	}

	/** 
	 * The user defined AttributeDefinitions of this Entity, as registered
	 * for the model type of this Entity's factory.
	 * @return The AbstractAttributeDefinitions by name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition>
	  getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(),
				"FunctionInhibitionNeeds");
	}

	/** 
	 * The user defined AbstractAttributeDefinition of this Entity with the
	 * given name, as registered for the model type of this Entity's factory.
	 * @param attributeName the attribute name (ShortName) of the
	 * AbstractAttributeDefinition.
	 * @return The AbstractAttributeDefinition or null if no
	 * AbstractAttributeDefinition is defined.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
			final String attributeName) {

		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(),
				"FunctionInhibitionNeeds",
				attributeName);
	}
}
