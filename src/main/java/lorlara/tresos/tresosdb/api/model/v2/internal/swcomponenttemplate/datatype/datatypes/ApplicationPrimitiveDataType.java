/*
 * Maps the application primitive data type to rows of the SWC2_AutosarDataType table, using a
 * discriminator column to tell it apart from other types stored there, and exposes it through a
 * generic model API with three string attributes and one child. The static loaders run a prepared
 * query under the accessor lock and turn each matching row into an instance through the entity
 * cache or a reflective constructor. Those constructors call dbLoad to fill category, uuid and
 * shortName. dbSave inserts or updates the row inside a transaction, dbDelete removes it, and both
 * keep the shared persistent entity cache in step.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes;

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
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ApplicationPrimitiveDataType 
		extends AbstractApplicationDataType 
		implements IPersistentEntity, IIdentifiableClassEntity,
				   IApplicationPrimitiveDataType,
				   IConstants, IModelElementNames  {

	/**
	 * Used by newInstance; the entity starts detached with only a fresh random UUID, so it has no
	 * database id until it is saved.
	 */
	protected ApplicationPrimitiveDataType() {
		this.setUuid(UUID.randomUUID().toString());
	}
	 
	/**
	 * Rejects a null or empty short name through Assert before anything is set, and gives each new
	 * object its own random UUID.
	 */
	public ApplicationPrimitiveDataType(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
		this.setUuid(UUID.randomUUID().toString());
	}
	 
	/**
	 * Reports the public interface rather than this implementation class, so callers comparing
	 * types work against IApplicationPrimitiveDataType.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IApplicationPrimitiveDataType.class;
	}

		/**
		 * Factory type string for this class; it is written into the discriminator column on
		 * insert and update, and dbLoad refuses any row whose discriminator differs.
		 */
		public static final String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().getType(ApplicationPrimitiveDataType.class);
	
	/**
	 * Matches the (TresosDB, long) signature looked up reflectively when no attribute list is
	 * given, and loads the row itself through dbLoad's own query.
	 */
	@Deprecated
	public ApplicationPrimitiveDataType(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Matches the four-argument signature looked up reflectively; it reads the caller's current
	 * row instead of issuing a second query.
	 */
	@Deprecated
	public ApplicationPrimitiveDataType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Passing the database already attached is a no-op, so the superclass logic runs only when the
	 * database actually changes.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row in the table whose discriminator is accepted; the id-selecting statement is
	 * built once and then reused from the accessor's named statement store.
	 */
	public static LinkedHashSet<IApplicationPrimitiveDataType> dbClassLoadApplicationPrimitiveDataType(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ApplicationPrimitiveDataType_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
					"ApplicationPrimitiveDataType_selectIds",
					accessor.createSelectIds(
							"SWC2_AutosarDataType",
							"ID", "AutosarDataType_Type", null));
		}
		return dbClassLoadApplicationPrimitiveDataType(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Builds a fresh by-id statement on each call and returns the first loaded entity, or null
	 * when the id is absent, the row's type does not match, or setting the parameter fails.
	 */
	public static IApplicationPrimitiveDataType dbClassLoadApplicationPrimitiveDataType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"ApplicationPrimitiveDataType_selectClassById",
				accessor.createSelectRowById(
						"SWC2_AutosarDataType",
						"ID", "AutosarDataType_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			 tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			 return null;
		}	
		LinkedHashSet<IApplicationPrimitiveDataType> loadedClasses = dbClassLoadApplicationPrimitiveDataType(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the five-argument overload without collecting referring ids.
	 */
	public static LinkedHashSet<IApplicationPrimitiveDataType> dbClassLoadApplicationPrimitiveDataType(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadApplicationPrimitiveDataType(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement while holding the accessor lock, so result iteration is serialized with
	 * other users of the same accessor; rows whose type is not a primitive data type are skipped,
	 * and failures are queued on tresosDB rather than thrown, leaving a partial or empty set.
	 */
	public static LinkedHashSet<IApplicationPrimitiveDataType> dbClassLoadApplicationPrimitiveDataType(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List< Pair<Long, IApplicationPrimitiveDataType>> referingIds) {
		LinkedHashSet<IApplicationPrimitiveDataType> classes = new LinkedHashSet<IApplicationPrimitiveDataType>();
		try {
			java.sql.ResultSet result = null;
			int columns = -1;
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;				
				}
				if (result == null) {
					return classes;
				}
				// When referingIds is wanted, the referring id is taken from the last column of
				// each row, so the statement must append that column after the entity columns.
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next()) {
					IApplicationPrimitiveDataType o = dbClassLoadCreateClassApplicationPrimitiveDataType(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// Example: for a result with five columns, getLong(5) is paired with the
						// entity built from that row.
						referingIds.add(new Pair<Long, IApplicationPrimitiveDataType>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded only after the result set is closed and the lock is
			// released, so their own queries never run while this result is still being iterated.
			if (recurse) {
				for (IApplicationPrimitiveDataType o : classes) {
					((IPersistentEntity) o ).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));			
		}
		return classes;
	}

	public static LinkedHashMap<String, IApplicationPrimitiveDataType> dbClassLoadIdentifiableApplicationPrimitiveDataType(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableApplicationPrimitiveDataType(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set-returning loader but keyed by short name; if two rows share a short
	 * name, the later entity replaces the earlier one in the map.
	 */
	public static LinkedHashMap<String, IApplicationPrimitiveDataType> dbClassLoadIdentifiableApplicationPrimitiveDataType(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IApplicationPrimitiveDataType>>  referingIds) {
		LinkedHashMap<String, IApplicationPrimitiveDataType> classes = new LinkedHashMap<String, IApplicationPrimitiveDataType>();
		try {
			java.sql.ResultSet result = null;
			int columns = -1;
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));					
					return classes;
				}
				if (result == null) {
					return classes;
				}
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next()) {
					IApplicationPrimitiveDataType o = dbClassLoadCreateClassApplicationPrimitiveDataType(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(),o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IApplicationPrimitiveDataType>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IApplicationPrimitiveDataType o : classes.values()) {
					((IPersistentEntity) o ).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Expects column 1 to hold the id and column 2 the discriminator; the factory turns the
	 * discriminator into a class, and only subtypes of IApplicationPrimitiveDataType are built.
	 */
	private static IApplicationPrimitiveDataType dbClassLoadCreateClassApplicationPrimitiveDataType(TresosDB tresosDB, java.sql.ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IApplicationPrimitiveDataType.class.isAssignableFrom(type)) { 
				return null;
			}
			// The cache is keyed by the common AbstractAutosarDataType class and the id, so an
			// object already loaded for this row is returned as is instead of being built twice.
			IApplicationPrimitiveDataType o = (IApplicationPrimitiveDataType) accessor.getPersistentEntityCache().getEntity(AbstractAutosarDataType.class, id);
			if (o == null) {
				try {
					// Without an attribute list the two-argument constructor reloads the row by
					// id; with one, the four-argument constructor reads the current row in place.
					if (attributes == null) {
						java.lang.reflect.Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class});
						o = (IApplicationPrimitiveDataType) c.newInstance(new Object[]{tresosDB,id});
					} else {
						java.lang.reflect.Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class});
						o = (IApplicationPrimitiveDataType) c.newInstance(new Object[]{tresosDB, id, result, attributes});
					}
					// Any reflective failure, including a missing constructor or an exception
					// thrown by dbLoad inside it, is rethrown as IllegalStateException carrying
					// the class name.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o );
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Needs a non-negative id and an attached database. It returns false after queueing an error
	 * when the row is missing, the query fails, or the discriminator does not match, and true once
	 * the three attributes are applied.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// If either the row or the attribute list is missing, the method runs its own query
			// for all three attributes and moves to the first row; a row given by the caller is
			// read at its current position.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ApplicationPrimitiveDataType_selectClassSingleAttributes");
				String[] attrs = {"category", "uuid", "shortName"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"ApplicationPrimitiveDataType_selectClassSingleAttributes",
							accessor.createSelectRowById("SWC2_AutosarDataType", "ID", "AutosarDataType_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null) {
						return false;
					}
					if (!result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;					
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));					
					return false;					
				}
			}
			try {
				String discriminator = result.getString(2);
				// An exact match is required, so a row written for a different subtype is reported
				// as INVALID_TYPE even when the factory could have built it.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					 m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					 return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While this flag is set, dbSave returns at once, so the setters below only change
				// the object and write nothing back.
				m_dbLoop = true;
		
				// Attribute columns start at 3 because columns 1 and 2 hold the id and
				// discriminator; with the default list, category is read from column 3, uuid from
				// 4 and shortName from 5.
				int idx = attributes.indexOf("category") + 3;
				// When the column's reported type is NULL, the attribute is marked invalid rather
				// than being set to null.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
		
				// Only a result this method opened itself is closed; a caller's result stays open
				// for further rows.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e ) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// The flag is cleared in finally so a failed read does not leave saving switched
				// off for good.
				m_dbLoop = false;
			}
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Loads the package reference and the data definition properties without recursing into them.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		this.dbLoadARPackage(false);
		this.dbLoadSwDataDefProps(false);
	}
	

	/**
	 * Does nothing for an object that is detached or not yet stored; otherwise it saves both the
	 * row and its associations to its current database.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	 public void dbSave(TresosDB tresosDB) throws TresosDBException {
		 this.dbSave(tresosDB, DB_SAVE_BOTH);
	 }	
	
	/**
	 * Attaches the object to tresosDB when one is given, or uses the current database when it is
	 * null; saving to a second database after the first save throws.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException	{
		if (m_dbLoop) {
			return;
		}
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// bit 1: children, bit 2: references
		if ((refs & DB_SAVE_BOTH) == 0) {
			// A refs value with neither bit set would save nothing, so it is rejected.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Once stored, a call that names a database saves only associations; a call with
		// DB_SAVE_ENTITY or DB_SAVE_BOTH returns without writing.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) this.modelGetParent();
		// The parent package must belong to the same database, otherwise its row could not be
		// linked to this one.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
	
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active, so a call nested in a caller's
		// transaction commits and rolls back nothing itself.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
	
			// refs == DB_SAVE_ASSOCIATIONS saves only the references, so the row must already exist.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
			} else {
				// A negative id means the row does not exist yet, so it is inserted; otherwise the
				// existing row is updated.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ApplicationPrimitiveDataType_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
									"ApplicationPrimitiveDataType_insertSingleAttributes",
									accessor.createInsertRow("SWC2_AutosarDataType", "AutosarDataType_Type", new String[]{"category", "uuid", "shortName"}));
						}
						// Parameter 1 is the discriminator and 2 to 4 are category, uuid and
						// shortName; invalid attributes are written as SQL NULL, which dbLoad
						// reads back as invalid.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(3, getUuid());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(4, getShortName());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							// An early return leaves this method's own transaction open, and the
							// finally block then rolls it back.
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id is read right after the insert and is needed before
						// custom attributes are saved and the object is cached, since both use the
						// id.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));		
						return;
					}
	
					dbSaveCustomAttributes();
	
					accessor.getPersistentEntityCache().addEntity(this);
	
					// The child row is saved as an entity first, and associations are saved only
					// after that, when refs asks for them.
					dbSaveSwDataDefProps(DB_SAVE_ENTITY);
	
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ApplicationPrimitiveDataType_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
									"ApplicationPrimitiveDataType_updateSingleAttributes",
									accessor.createUpdateRow("SWC2_AutosarDataType", "ID", "AutosarDataType_Type", new String[]{"category", "uuid", "shortName"}));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(4, getShortName());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// Parameter 5 selects the row by id; if the update does not touch exactly
						// one row, an error is queued and the transaction is rolled back.
						updateSingleAttributes.setLong(5, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_AutosarDataType"));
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
			  // Still having a transaction here means commit was not reached, through an exception
			  // or an early return, so only a transaction opened by this call is rolled back.
			  if (!hasTransaction && accessor.hasTransaction()) {
				  accessor.rollbackTransaction();
			  }
		}
	}
	
	/**
	 * Children and the package link are removed before the row itself; errors are queued, not
	 * thrown, and the object is detached in every case once its row delete has been attempted.
	 */
	public void dbDelete() throws TresosDBException {
		if (!this.dbIsPersistent()) {
			return;
		}

		this.unsetAllSwDataDefProps();
		this.unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!this.dbIsPersistent()) {
			return;
		}
		this.dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ApplicationPrimitiveDataType_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"ApplicationPrimitiveDataType_removeSingleAttributes",
							accessor.deleteRowById("SWC2_AutosarDataType", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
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
		// Removing the object from the cache and setting the id to -1 makes later dbSave calls
		// insert a new row instead of updating the deleted one.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1l;		
	}

	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()  {
		return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
	}

	/**
	 * Either a package or an AUTOSAR root is accepted as a parent type, although modelGetParent
	 * reports only the package.
	 */
	public static java.util.List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}


	

////////////////////////////////////////
// API

	public IClassEntity modelGetParent() {
		// Returns the owning package, or null when the type is not in a package.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null ;
	}

	public IClassEntity newInstance() {
		return new ApplicationPrimitiveDataType();
	}

	public String modelGetName(IClassEntity entity) {
		// Identity comparison is used, so an equal but different properties object yields null
		// rather than the child name.
		if (entity instanceof ISwDataDefProps && this.getSwDataDefProps() == entity) return "swDataDefProps";
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Filled lazily on first use and then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;

	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = 
				Arrays.asList(
				"swDataDefProps");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Returns an empty list when no properties are set, otherwise a list holding the one child.
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		IClassEntity swDataDefProps = (IClassEntity) this.getSwDataDefProps();
		if (swDataDefProps != null) {
			results.add(swDataDefProps);
		}
		return results;
	}

	/**
	 * Every child accessor accepts only "swDataDefProps" and throws CODE_INVALID_TYPE for any
	 * other name.
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "swDataDefProps":
			IClassEntity swDataDefProps = (IClassEntity) this.getSwDataDefProps();
			if (swDataDefProps != null) {
				results.add(swDataDefProps);
			}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "swDataDefProps":
			if (!(child instanceof ISwDataDefProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"child is not derived from " + ISwDataDefProps.class.getSimpleName());
			}
			// As a single-value child, adding replaces any properties set before.
			this.setSwDataDefProps((ISwDataDefProps) child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "swDataDefProps":
			if (!(child instanceof ISwDataDefProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"child is not derived from " + ISwDataDefProps.class.getSimpleName());
			}
			// Clears the current properties whatever object was passed, as long as it has the
			// right type.
			this.setSwDataDefProps(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "swDataDefProps":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "swDataDefProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "swDataDefProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "swDataDefProps":
			return ISwDataDefProps.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * This type has no association references: the list of names is empty and every name-based
	 * reference method throws.
	 */
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}


	/**
	 * A new mutable empty list is returned on each call.
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Lazily built shared list that fixes the attribute order used by modelGetAttributes.
	 */
	private static List<String> s_modelAttributeNames = null;

	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = 
				Arrays.asList(
				"category",
				"uuid",
				"shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns at most one value; an invalid attribute gives an empty list rather than a null
	 * element.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category":
			if (this.isCategoryValid()) {
				results.add(this.getCategory());
			};
			break;
		case "uuid":
			if (this.isUuidValid()) {
				results.add(this.getUuid());
			};
			break;
		case "shortName":
			if (this.isShortNameValid()) {
				results.add(this.getShortName());
			};
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Invalid attributes are left out, so positions do not identify attributes: with category
	 * invalid, the list is [uuid, shortName].
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (this.isCategoryValid()) {
			results.add(this.getCategory());
		}
		if (this.isUuidValid()) {
			results.add(this.getUuid());
		}
		if (this.isShortNameValid()) {
			results.add(this.getShortName());
		}
		return results;
	}

	/**
	 * The value is cast to String, so a value of any other type fails with ClassCastException.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			this.setCategory((java.lang.String) value);
			break;
		case "uuid":
			this.setUuid((java.lang.String) value);
			break;
		case "shortName":
			this.setShortName((java.lang.String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the named attribute is simply marked invalid.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "category":
			this.setCategoryInvalid();
			break;
		case "uuid":
			this.setUuidInvalid();
			break;
		case "shortName":
			this.setShortNameInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * All three attributes are single-valued strings; unknown names throw.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return java.lang.String.class;
		case "uuid":
			return java.lang.String.class;
		case "shortName":
			return java.lang.String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

   /**
    * Perform verification of this and sub entities.
    *
    * @param verifier The verifier or null. This object will check for the instance of the verifier.
    * @param recursive If true recurse into sub entities.
    * @param status Status appended.
    */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type; it runs the inherited checks before the
		// type-specific one. A null or foreign verifier is recorded on status when status is not
		// null, and nothing else happens.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyApplicationPrimitiveDataType(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.ApplicationPrimitiveDataType"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.ApplicationPrimitiveDataType"));
			} 
		}
	}

	   /**
	    * {@inheritDoc}
	    */
	    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
	       // Custom attribute definitions are looked up in the registry by the factory's model
	       // type and this entity's name string.
	       return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
	                                            dbGetFactory().getModelType(), "ApplicationPrimitiveDataType");
	    }

	   /**
	    * {@inheritDoc}
	    */
	    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
	       // Returns the single definition registered under attributeName for the same model type
	       // and entity name.
	       return AttributeDefinitionRegistry.getAttributeDefinition(
	                                            dbGetFactory().getModelType(), "ApplicationPrimitiveDataType", attributeName);
	    }
}
