package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ApplicationRecordDataType
			extends AbstractApplicationCompositeDataType
			implements IPersistentEntity, IIdentifiableClassEntity, IApplicationRecordDataType, IConstants, IModelElementNames {
/*
* CONSTRUCTOR
*****************************************************************************************
*/

	protected ApplicationRecordDataType() {
		// Every instance created in memory gets a fresh random UUID.
		setUuid(UUID.randomUUID().toString());
	}

	public ApplicationRecordDataType(String shortName) {
		// An empty or null short name is rejected before anything is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}


	@SuppressWarnings("rawtypes")
	@Override
	public Class<? extends IEntity> getClassType() {
		return IApplicationRecordDataType.class;
	}
/*
* PERSISTENCE METHODS
*****************************************************************************************
*/

	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ApplicationRecordDataType.class);

	/**
	 * Creates an instance of this class. The instance is not put to the database.
	 *
	 * @param	tresosDB TresosDB database of the object
	 * @param	id ID of the object in the database
	 * @deprecated please use static dbClassLoad method and only store the unique database id in
	 *             member variables of your classes
	 */
	@Deprecated
	public ApplicationRecordDataType(TresosDB tresosDB, long id) {
		// Loads the row at once. dbLoad throws if id is negative or tresosDB is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Creates an instance of this class from the given ResultSet <code>result</code>. The instance
	 * is not put into the database.
	 *
	 * @param	tresosDB TresosDB database of the object
	 * @param	id ID of the object in the database
	 * @param	result SQL result to read the attributes from
	 * @param	attributes attributes of the type to read from the database
	 * @deprecated please use static dbClassLoad method and only store the unique database id in
	 *             member variables of your classes
	 */
	@Deprecated
	public ApplicationRecordDataType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Puts objects of this class into the given TresosDB.
	 *
	 * @param	tresosDB TresosDB to use
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Same database: no-op, which also avoids walking the children again.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);

		// Only children already loaded into memory are moved with it.
		if (m_elements != null) {
			for( IApplicationRecordElement child : m_elements.values() ) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads all objects of this type from the database.
	 *
	 * @param	tresosDB database to read from
	 * @param	recurse if true all referenced objects are loaded as well
	 * @return	loaded objects
	 */
	public static LinkedHashSet<IApplicationRecordDataType> dbClassLoadApplicationRecordDataType(TresosDB tresosDB, boolean recurse)
				throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached on the accessor by name and created on first use only.
		PreparedStatement selectIds = accessor.getPreparedStatement("ApplicationRecordDataType_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ApplicationRecordDataType_selectIds",
														 accessor.createSelectIds(
														 	"SWC2_AutosarDataType",
														 	"ID",
														 	"AutosarDataType_Type",
														 	null
														 ));
		}
		// A null attribute list makes each object load its own row through dbLoad.
		return dbClassLoadApplicationRecordDataType(tresosDB, selectIds, null, recurse);
	}

	public static IApplicationRecordDataType dbClassLoadApplicationRecordDataType(TresosDB tresosDB, long id, boolean recurse)
				throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"ApplicationRecordDataType_selectClassById",
			accessor.createSelectRowById(
			 	"SWC2_AutosarDataType",
			 	"ID",
			 	"AutosarDataType_Type",
			 	null
			 ));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IApplicationRecordDataType> loadedClasses = 
			dbClassLoadApplicationRecordDataType(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded object, or null when the row is missing or of another type.
		return (loadedClasses!=null && loadedClasses.size()>0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IApplicationRecordDataType> dbClassLoadApplicationRecordDataType(TresosDB tresosDB,
				PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadApplicationRecordDataType(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IApplicationRecordDataType> dbClassLoadApplicationRecordDataType(TresosDB tresosDB,
				PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IApplicationRecordDataType>>referingIds) {
		// LinkedHashSet keeps the row order of the query.
		LinkedHashSet<IApplicationRecordDataType> classes = new LinkedHashSet<IApplicationRecordDataType>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Query and row iteration hold the accessor lock. The recursive dbLoadReferenced calls
			// run after the lock is released.
			synchronized (accessor) {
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

				int columns = (referingIds!=null) ? 
					result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IApplicationRecordDataType o = dbClassLoadCreateClassApplicationRecordDataType(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds!=null) {
						// When referingIds is given, the statement's last column carries the
						// owning row's ID. Each loaded object is paired with that value so the
						// caller can sort children by owner. columns stays -1 and is never read
						// when referingIds is null.
						referingIds.add(new Pair<Long, IApplicationRecordDataType>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Recurse one level down because objects within are lazy loaded.
			if (recurse) {
				for (IApplicationRecordDataType o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IApplicationRecordDataType> dbClassLoadIdentifiableApplicationRecordDataType(TresosDB tresosDB,
												   PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableApplicationRecordDataType(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IApplicationRecordDataType> dbClassLoadIdentifiableApplicationRecordDataType(TresosDB tresosDB,
												   PreparedStatement statement, List<String> attributes, boolean recurse,
												   List<Pair<Long, IApplicationRecordDataType>>referingIds) {
		LinkedHashMap<String, IApplicationRecordDataType> classes = new LinkedHashMap<String, IApplicationRecordDataType>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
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

				int columns = (referingIds!=null) ?
					result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IApplicationRecordDataType o = dbClassLoadCreateClassApplicationRecordDataType(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Keyed by short name. A later row with the same short name replaces the
					// earlier object.
					classes.put(o.getShortName(), o);
					if (referingIds!=null) {
						referingIds.add(new Pair<Long, IApplicationRecordDataType>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Recurse one level down because objects within are lazy loaded.
			if (recurse) {
				for (IApplicationRecordDataType o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}


	private static IApplicationRecordDataType dbClassLoadCreateClassApplicationRecordDataType(TresosDB tresosDB, ResultSet result,
																	  List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Determine object type
			String discriminator = result.getString(2);
			@SuppressWarnings("rawtypes")
			Class type = tresosDB.getFactory().getClass(discriminator);
			// Rows whose discriminator maps to no class, or to a class not implementing
			// IApplicationRecordDataType, yield null. The callers skip them. Subtypes pass.
			if (type == null || !IApplicationRecordDataType.class.isAssignableFrom(type)) {
				return null;
			}
			// Load object
			IApplicationRecordDataType o = (IApplicationRecordDataType)accessor.getPersistentEntityCache().getEntity(
				AbstractAutosarDataType.class, id);
			if (o == null) {
				try {
					if (attributes == null) {
						// Without an attribute list the (TresosDB, long) constructor runs its own
						// query per row. With a list it reads from the shared result. Every
						// loadable subtype must keep both constructor signatures.
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (IApplicationRecordDataType)c.newInstance(new Object[] { tresosDB, new Long(id) });
					} else {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IApplicationRecordDataType)c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Reflection failures, and exceptions thrown while loading inside the
					// constructor, surface as IllegalStateException rather than a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads single attributes of{@link IApplicationRecordDataType} from the database. The attributes are read directly from 
	 * the database. The object is created if it was not yet instantiated in the caller's VM.
	 *
	 * @return	true: successful, false: error occurred
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Loads single attributes of{@link IApplicationRecordDataType} from the database. The attributes are read from <code>result</code>
	 * if <code>attributes</code> is valid. Otherwise the attributes are read directly from 
	 * the database. The object is created if it was not yet instantiated in the caller's VM.
	 *
	 * @param	result SQL result from which to read attributes (can be null)
	 * @param	attributes list of attribute names corresponding to result
	 * @return	true: successful, false: error occurred
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative ID means the object has no database row.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;

			// If either argument is null, the row is read by an own query with the fixed list
			// category, uuid, shortName. This query selects by m_dbId.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ApplicationRecordDataType_selectClassSingleAttributes");
				String[] attrs = { "category" , "uuid" , "shortName" };

				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ApplicationRecordDataType_selectClassSingleAttributes",
																 accessor.createSelectRowById(
																 	"SWC2_AutosarDataType",
																 	"ID",
																 	"AutosarDataType_Type",
																 	attrs
																 ));
					}

					// register all properties
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error.
					if (result == null || !result.next()) {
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
				// The row's discriminator must equal this class's exact value. A row of another
				// type, including a subtype, is refused with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// While the flag is set, any dbSave reached from the setters below returns at
				// once, so loading does not write back. The finally block clears it on every path.
				m_dbLoop = true;
				// Column 1 is "ID"
				// Column 2 is discriminator
				int idx;

				// read attribute category
				idx = attributes.indexOf("category") + 3;
				// Columns 1 and 2 hold ID and discriminator, so an attribute at list position n
				// sits in column n + 3. With the own query's list, category is column 3, uuid
				// column 4 and shortName column 5. A name absent from the list gives indexOf -1
				// and so column 2. The check reads the column's declared type from the result
				// metadata, not the value of the current row.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();

				// read attribute uuid
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				// read attribute shortName
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				// Only a result set opened here is closed. A caller's result set stays open so the
				// caller can keep iterating it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Setting this to null means custom attributes are read again on next access.
			m_customAttributes = null; // Indicates that they should be loaded on demand
			return true;
		}
	}

	/**
	 * Loads all objects referenced by references of this objects from the database.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Load all referenced class instances
		dbLoadARPackage(false);
		dbLoadSwDataDefProps(false);

		dbLoadElement(false);
	}

	/**
	 * Saves this object including its referenced objects into the database.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// dbSave() only updates an object that is already persisted. A new object must first be
		// saved with dbSave(tresosDB).
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves this object including its referenced objects into the database.
	 *
	 * @param	tresosDB database to save the object to
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves this object into the database.
	 *
	 * @param	tresosDB database to save the object to
	 * @param	refs if flag 2 is set then all referenced objects are saved as well. If
	 *               flag 1 is set then single attributes are saved. At least one of the
	 *               two flags must be set.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Break recursion (e.g loop prevention for bidirectional references)
		if (m_dbLoop) {
			return;
		}
		// Saving to a different database is not allowed
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
				// An object that already has an ID stays bound to its database. Passing the same
				// database or null is allowed.
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if((refs&DB_SAVE_BOTH)==0 ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// If object was saved before and references should not be saved then break down
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// Reached only when a database was passed explicitly and the object already has an ID.
			// dbSave() passes null and so falls through to the UPDATE branch.
			return;
		}

		// Make sure this object is saved to the database specified
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// Check whether the parent element is saved to the database
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			// The parent, the ARPackage, must already live in the same database before this row is
			// written.
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only when the caller has none open. The
		// finally block rolls back when this call opened the transaction and did not reach the
		// commit. The early returns after failed statements end up there.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					// Saving references only requires a row, and so an ID, to exist.
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// Save references only
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);

				dbSaveElement(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// Save object itself first
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ApplicationRecordDataType_insertSingleAttributes");

					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("ApplicationRecordDataType_insertSingleAttributes",
																					  accessor.createInsertRow(
																					  	"SWC2_AutosarDataType",
																					  	"AutosarDataType_Type",
																					  	new String[] { "category" , "uuid" , "shortName" }
																				 	  ));
						}

						// insert discriminator
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						// insert attribute category
						if (isCategoryValid())
							insertSingleAttributes.setString(2, getCategory());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);

						// insert attribute uuid
						if (isUuidValid())
							insertSingleAttributes.setString(3, getUuid());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);

						// insert attribute shortName
						if (isShortNameValid())
							insertSingleAttributes.setString(4, getShortName());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);

						// Exactly one inserted row is expected. Any other count queues an error
						// and returns before commit.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated ID must be stored before the cache entry and the child
						// saves below. dbIsPersistent and dbSetElement depend on m_dbId.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Order: custom attributes, then the cache entry, then the children's
					// attributes (flag 1). References follow only when bit 2 is set.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					dbSaveSwDataDefProps(DB_SAVE_ENTITY);

					dbSaveElement(DB_SAVE_ENTITY);

					// Save references also if requested
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);

						dbSaveElement(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ApplicationRecordDataType_updateSingleAttributes");

					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("ApplicationRecordDataType_updateSingleAttributes",
																					  accessor.createUpdateRow(
																					  	"SWC2_AutosarDataType",
																					  	"ID",
																					  	"AutosarDataType_Type",
																					  	new String[] { "category" , "uuid" , "shortName" }
																				 	  ));
						}
						// Parameter order follows createUpdateRow: discriminator is 1, category to
						// shortName are 2 to 4, and the row ID is 5.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						// update attribute category
						if (isCategoryValid())
							updateSingleAttributes.setString(2, getCategory());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);

						// update attribute uuid
						if (isUuidValid())
							updateSingleAttributes.setString(3, getUuid());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);

						// update attribute shortName
						if (isShortNameValid())
							updateSingleAttributes.setString(4, getShortName());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);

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
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletes this object from the database. The memory representation itself is not deleted.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Nothing happens for an object without a database row.
		if (!dbIsPersistent()) {
			return;
		}
		// Loads list of objects from database if not done before.
		unsetAllSwDataDefProps();

		unsetAllElement();

		unsetAllARPackage();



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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ApplicationRecordDataType_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
												 "ApplicationRecordDataType_removeSingleAttributes",
												 accessor.deleteRowById(
												 "SWC2_AutosarDataType",
												 "ID"
												 ));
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
		// Runs even when the delete statement failed. Afterwards the object counts as not
		// persistent, with no database and ID -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * gibt Factory des Objekts zurueck
	 *
	 * @return	Factory
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}


/*
* ASSOCIATION METHODS
*****************************************************************************************
*/

	private LinkedHashMap<String, IApplicationRecordElement> m_elements = null;

	@SuppressWarnings("unchecked")
	protected void setElements_(Map<String, IApplicationRecordElement> elements) {
		Map<String, ? extends IApplicationRecordElement> entities = getElements();

		// Remove existing elements
		if (entities != null) {
			// Iterates over a copy because removeElement changes the map.
			for (IApplicationRecordElement entity : entities.values().toArray(new IApplicationRecordElement[entities.size()])) {
				removeElement(entity);
			}
		}
		// Add elements
		if (elements != null) {
			for (IApplicationRecordElement entity : elements.values()) {
				addElement(entity);
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, ApplicationRecordElement> getElements_() {
		// Load referenced classes
		dbLoadElement(false);
		Object result = m_elements;
		 return (LinkedHashMap<String, ApplicationRecordElement>)result;
	}

	/**
	 * Adds a new {@link IApplicationRecordElement} to this object.
	 *
	 * @param	element {@link IApplicationRecordElement} to add
	 */

	@Override
	public void addElement(IApplicationRecordElement element) throws TresosDBException {
		Assert.assertNotNull("element", element);
		Assert.assertNotEmpty("element.getShortName()", element.getShortName());

		dbLoadElement( /* recurse = */ false );

		// Don't add IApplicationRecordElement again
		if (m_elements.containsKey(element.getShortName())) {
			// Adding the same instance again does nothing. A different instance with an already
			// used short name is refused.
			if( m_elements.get(element.getShortName()) == element) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_elements.get(element.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
						"A child with the short name " + element.getShortName()+ " already exists in " +
						iIdentifiableClassEntity.modelGetAsPath());
		}

		checkAddElement(element);

		((ApplicationRecordElement)element).nonRecursiveSetApplicationRecordDataType(this);
	}

	/**
	 * Adds a new {@link IApplicationRecordElement} to this object. This is an internal
	 * API and should only be used to manually perform a bi-directional reference.
	 * No recursive adding or parents and references are done, neither are consistency checks 
	 * performed. 
	 * 
	 * @param	element {@link IApplicationRecordElement} to add
	 */
	public void nonRecursiveAddElement(IApplicationRecordElement element) throws TresosDBException {
		dbLoadElement( false );
		// No checks or backward link here. The caller must keep both sides consistent.
		m_elements.put(element.getShortName(), element);
		dbSetElement(element);
		clearShortNameCache();
	}

	private void checkAddElement(IApplicationRecordElement element) throws TresosDBException {
		if (element == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity) element).modelGetParent();
		// An element that is in a database but has no parent is a root and cannot become a child.
		if (element.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (this.dbGetTresosDB() != null && element.dbGetTresosDB() != null && this.dbGetTresosDB() != element.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (element instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) element);
		}
	}

	/**
	 * Removes a {@link IApplicationRecordElement} from this object.
	 *
	 * @param	element {@link IApplicationRecordElement} to be removed
	 */
	@Override
	public void removeElement(IApplicationRecordElement element) throws TresosDBException {
		Assert.assertNotNull("element", element);
		Assert.assertNotEmpty("element.getShortName()", element.getShortName());

		dbLoadElement( /* recurse = */ false );

		if (m_elements.containsKey(element.getShortName())) {
			m_elements.remove(element.getShortName());

			// backward reference
			element.setApplicationRecordDataType(null);

			dbUnsetElement(element);
			clearShortNameCache();
		}
	}

	/**
	 * Removes a {@link IApplicationRecordElement} from this object.
	 * This is an internal API and should only be used to manually perform a bi-directional reference.
	 * No recursive removing or parents and references are done, neither are consistency checks 
	 * performed.
	 * 
	 * @param	element {@link IApplicationRecordElement} to be removed
	 */
	public void nonRecursiveRemoveElement(IApplicationRecordElement element) throws TresosDBException {
		Assert.assertNotNull("element", element);
		Assert.assertNotEmpty("element.getShortName()", element.getShortName());
		dbLoadElement( /* recurse = */ false );
		if (m_elements.containsKey(element.getShortName())) {
			m_elements.remove(element.getShortName());
			dbUnsetElement(element); 
			clearShortNameCache();
		}
	}

	/**
	 * Renames the given child and updates the internal lookups.
	 *
	 * @param	element child to rename
	 * @param	newShortName new ShortName of the child
	 */
	@Deprecated
	@Internal
	public void renameElement(IApplicationRecordElement element, String newShortName) throws TresosDBException {
		Assert.assertNotNull("element", element);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadElement( /* recurse = */ false );

		// checks
		if (m_elements.get(element.getShortName()) != element) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_elements.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// rename
		LinkedHashMap<String, IApplicationRecordElement> newElements = new LinkedHashMap<String, IApplicationRecordElement>(m_elements.size());
		for (IApplicationRecordElement child : m_elements.values()) {

			// Rebuilding keeps the insertion order while changing one key. Only the map key
			// changes here, and the element's own short name is left as it is.
			String shortname = child == element ? newShortName : child.getShortName();
			newElements.put(shortname, child);
		}
		m_elements = newElements;
		clearShortNameCache(); // clear shortname cache
	}

	/**
	 * Removes all {@link IApplicationRecordElement}s from this object. The object is still
	 * in memory but references to the object are removed from the database.
	 *
	 */
	protected void unsetAllElement() throws TresosDBException {
		// Remove all edges to elements from the database
		dbLoadElement( /* recurse = */ false );
		if (m_elements == null) {
			return;
		}

		// Iterates over a copy so the map may change during the loop. The map is cleared
		// afterwards in any case.
		for (IApplicationRecordElement element : new ArrayList<IApplicationRecordElement>(m_elements.values())) {
			element.setApplicationRecordDataType(null);
			dbUnsetElement(element);
		}
		m_elements.clear();
		clearShortNameCache();
	}

	/**
	 * Gets all referenced {@link IApplicationRecordElement}.
	 *
	 * @return	{@link IApplicationRecordElement} objects
	 */
	@Override
	public Map<String, ? extends IApplicationRecordElement> getElements() throws TresosDBException {
		// Load all classes used in association
		dbLoadElement( /* recurse = */ false );
		// Read-only view backed by m_elements, so later adds and removes show through.
		return Collections.unmodifiableMap(m_elements);
	}

	@Override
	public boolean isElementOptional() {
		return true;
	}

	/**
	 * Creates an entry in the ApplicationCompositeElementDataPrototype table of the database.
	 *
	 * @param	element "other" object in the entry
	 * @throws	TresosDBException
	 */
	private void dbSetElement(IApplicationRecordElement element) throws TresosDBException {
		// Flag 3 saves both the element's attributes and its references.
		dbSetElement(element, DB_SAVE_BOTH);
	}

	private HashSet<IApplicationRecordElement> m_dbIsSetElements = new HashSet<IApplicationRecordElement>(4);
	/**
	 * Creates an entry in the ApplicationCompositeElementDataPrototype table of the database.
	 * The other object is saved to the database first if needed.
	 *
	 * @param	element the other object in the entry
	 * @param	ref see dbSave()
	 * @throws	TresosDBException
	 */
	private void dbSetElement(IApplicationRecordElement element, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// An unsaved element is saved first with the given flags. A saved one is saved
				// again only when ref is 2, to write its references. dbGetId must return a
				// database ID before the link is written.
				if (!element.dbIsPersistent()) {
					((IPersistentEntity)element).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)element).dbSave(m_tresosDB, ref);
				}
				// m_dbIsSetElements records which elements already have their foreign key pointing
				// here, so the UPDATE runs once per element. It is also filled during loading, so
				// loaded elements are never rewritten.
				if (!m_dbIsSetElements.contains(element)) {
					long otherId = element.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ApplicationRecordDataType_dbSetElement");

					try {
						if (query == null) {
							// The statement updates the element's row. Parameter 1 is the owner
							// column ApplicationRecordDataType_Element_ID and parameter 2 is the
							// element's ID.
							query = accessor.createPreparedStatement("ApplicationRecordDataType_dbSetElement",
																	 accessor.createUpdateRow(
																	 	"SWC2_ApplicationCompositeElementDataPrototype",
																	 	"ID", null,
																	 	new String[] { "ApplicationRecordDataType_Element_ID" }
															 	  	));
						}

						// set key of this object
						query.setLong(1, m_dbId);

						// set reference
						query.setLong(2, otherId);

						dbExecuteUpdate(query);

						m_dbIsSetElements.add(element);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Deletes an entry from the ApplicationCompositeElementDataPrototype table of the database.
	 *
	 * @param	element the other object in the entry
	 */
	private void dbUnsetElement(IApplicationRecordElement element) {
		if (dbIsPersistent() && element.dbIsPersistent())
		{
			if ( m_dbIsSetElements.contains(element) ) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

				synchronized (accessor) {

					long otherId = element.dbGetId();
					// This reuses the linking statement. Setting the owner column to NULL below
					// detaches the element's row without deleting it.
					PreparedStatement query = accessor.getPreparedStatement("ApplicationRecordDataType_dbSetElement");

					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ApplicationRecordDataType_dbSetElement",
																	 accessor.createUpdateRow(
																	 	"SWC2_ApplicationCompositeElementDataPrototype",
																	 	"ID",
																	 	null,
																	 	new String[] { "ApplicationRecordDataType_Element_ID" }
															 	  	));
						}

						// set null for key of this object
						query.setNull(1, Types.INTEGER);

						// set reference
						query.setLong(2, otherId);

						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Runs even when neither side is persistent, so the in-memory bookkeeping is always
		// cleared for this element.
		m_dbIsSetElements.remove(element);
	}

	/**
	 * Reads all objects of {@link #getElements()} referenced by this object from the database.
	 * The referenced objects are also created if they do not exist yet.
	 *
	 * @param	recurse if true objects referenced by referenced objects are loaded as well
	 */
	protected void dbLoadElement(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Once the cache marks this association as loaded, a non-recursive call only makes
				// sure the map exists, which may leave it empty. A recursive call drops the map
				// and reruns the query so referenced objects are loaded too.
				if (cache.isLoaded(dbGetType(), 3)) {
					if (!recurse) {
						if( m_elements == null) {
							m_elements = new LinkedHashMap<String, IApplicationRecordElement>();
						}
						return;
					}
					m_elements = null;
				}

				// This list fixes the column layout: category is 3, uuid 4, shortName 5,
				// isOptional 6. The owner ID follows as the last column.
				List<String> dbLoadAttributesElement = Arrays.asList("category", "uuid", "shortName", "isOptional");

				PreparedStatement query = accessor.getPreparedStatement("ApplicationRecordDataType_dbLoadElement");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"ApplicationRecordDataType_dbLoadElement",
							accessor.createSelectRow(
								"SWC2_ApplicationCompositeElementDataPrototype",
								"ID",
								"ApplicationCompositeElementDataPrototype_Type", 
								"ApplicationRecordDataType_Element_ID",
								dbLoadAttributesElement.toArray(new String[dbLoadAttributesElement.size()])
							));
					}
					List<Pair<Long,IApplicationRecordElement>> referencedIds =
							new ArrayList<Pair<Long,IApplicationRecordElement>>();

					ApplicationRecordElement.dbClassLoadIdentifiableApplicationRecordElement(
						m_tresosDB, query, dbLoadAttributesElement, recurse, referencedIds);

					boolean classLoaded = false;
					for( Pair<Long,IApplicationRecordElement> entry: referencedIds) {
						long id = entry.getFirst();
						// A single query returns the elements of every ApplicationRecordDataType,
						// not only of this one. Pairs whose owner ID matches this object go into
						// m_elements. All others are filed into the owning instance's map, so one
						// load serves every owner of this type.
						if( id == m_dbId) {
							if( m_elements == null) {
								m_elements = new LinkedHashMap<String, IApplicationRecordElement>();
							}
							m_elements.put(entry.getLast().getShortName(), entry.getLast() );
							m_dbIsSetElements.add(entry.getLast()); // used to optimize db-updates
						} else
						{
							// this access should be easy in case that the database was fully loaded once by classLoad method
							IApplicationRecordDataType other = (IApplicationRecordDataType)cache.getEntity(dbGetType(), id);
							// The full class load runs at most once per call, and only when an
							// owner ID is not yet in the cache. An owner still missing after that
							// load is skipped because the instanceof test fails on null.
							if (other == null && !classLoaded) {
								dbClassLoadApplicationRecordDataType( m_tresosDB, false);
								classLoaded = true;
								// now we hope that entity already exists
								other = (IApplicationRecordDataType)cache.getEntity(dbGetType(), id);
							}
							if(other instanceof ApplicationRecordDataType) {
								if( ((ApplicationRecordDataType)other).m_elements == null) {
									((ApplicationRecordDataType)other).m_elements = new LinkedHashMap<String, IApplicationRecordElement>();
								}
								((ApplicationRecordDataType)other).m_elements.put(entry.getLast().getShortName(), entry.getLast() );
								((ApplicationRecordDataType)other).m_dbIsSetElements.add(entry.getLast()); // used to optimize db-updates
							}
						}
					}
					// Marks the association as loaded for the whole type. Every later
					// non-recursive dbLoadElement on any instance then returns without querying.
					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		}
		// create an empty list
		synchronized(this){
			if( m_elements == null) {
				m_elements = new LinkedHashMap<String, IApplicationRecordElement>();
			}
		}
	}

	/**
	 * Saves all objects referenced by {@link #getElements()} in the database.
	 */
	protected void dbSaveElement(int ref) throws TresosDBException {
		if (dbIsPersistent())
		{
			// Only elements already in memory are saved. When the map was never loaded, an empty
			// map is installed and nothing is written.
			if (m_elements != null) {
				for( IApplicationRecordElement o : m_elements.values()) {
					dbSetElement(o, ref);
				}
			} else
			{
				m_elements = new LinkedHashMap<String, IApplicationRecordElement>();
			}
		}
	}

/*
* IClassEntity methods
*****************************************************************************************
*/


	/**
	 * Returns a list of possible parent types.
	 *
	 * @return	list of possible parent types
	 */
	@SuppressWarnings("rawtypes")
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class);
	}

	/**
	 * Get parent
	 *
	 * @return	parent element
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Only the ARPackage link is consulted to find the parent.
		parent = (IClassEntity)getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * Indicates whether this object has a parent.
	 *
	 * @return	true if this object has a parent
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Creates a new instance of this class without attributes (for internal use only).
	 *
	 * @return	empty object
	 */
	@Override
	public IClassEntity newInstance() {
		// Goes through the protected constructor, so the copy gets a new UUID and no short name.
		return new ApplicationRecordDataType();
	}

	/**
	 * Returns the instance name within the parent (for internal use only).
	 */
	@Override
	public String modelGetName(IClassEntity entity) {

		if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity) {
			return "swDataDefProps";
		}

		if (entity instanceof IApplicationRecordElement && entity.modelGetParent() == this) {
			return "element";
		}

		// Child entity not found
		return null;
	}

	/**
	 * Indicates whether this object can have children (for internal use only).
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;
	/**
	 * Returns the names wihtin the parent of the children this IClassEntity can have (for internal use only).
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Lazily built static list. Concurrent first calls may build it twice, with identical
		// content.
		if (s_modelChildNames == null) {
			List<String> modelChildNames =
				Arrays.asList(
					"swDataDefProps",
					"element"
			);

			s_modelChildNames = Collections.<String> unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Returns the child instances contained by this object (for internal use only).
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// swDataDefProps
		IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
		if (swDataDefProps != null) {
			results.add(swDataDefProps);
		}
		// getElements_ loads the elements from the database when needed.
		results.addAll(getElements_().values());
		return results;
	}

	/**
	 * Returns the child instances contained by this object for the given type name (for internal use only).
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
			case "swDataDefProps":
				IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
				if (swDataDefProps != null) {
					results.add(swDataDefProps);
				}
				break;
			case "element":
				results.addAll(getElements_().values());
				break;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Appends an IClassEntity child to this class (for internal use only).
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
			case "swDataDefProps":
				if (!(child instanceof ISwDataDefProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				}
				setSwDataDefProps((ISwDataDefProps)child);
				break;
			case "element":
				if (!(child instanceof IApplicationRecordElement)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IApplicationRecordElement.class.getSimpleName());
				}
				addElement((IApplicationRecordElement)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Removes an IClassEntity child from this class (for internal use only).
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			case "swDataDefProps":
				if (!(child instanceof ISwDataDefProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				}
				setSwDataDefProps(null);
				break;
			case "element":
				if (!(child instanceof IApplicationRecordElement)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IApplicationRecordElement.class.getSimpleName());
				}
				removeElement((IApplicationRecordElement)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns true if the child reference is a single value and false if it is an array (for interal use only).
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
			case "swDataDefProps":
				return true;
			case "element":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns true if the given child is part of an atp splitable.
	 * Only available if the type is tracked with AtpSplit-Feature (for internal use only).
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			case "swDataDefProps":
				return false;
			case "element":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns true if the given child is part of an ordered container (for internal use only).
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			case "swDataDefProps":
				return false;
			case "element":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns the instance type of the child (for internal use only).
	 */

	@SuppressWarnings("rawtypes")
	public Class<?> modelGetChildType(String name) {
		switch(name) {
			case "swDataDefProps":
				return ISwDataDefProps.class;
			case "element":
				return IApplicationRecordElement.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*
	** IAssociationContainer
	*/


	/**
	 * Returns the names wihtin the parent of the references this IAssociationContainer can have (for internal use only).
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// This type has no association references. The reference methods below throw for every
		// name.
		return Collections.<String>emptyList();
	}

	/**
	 * Returns all association references which are not part of the class model (for internal use only).
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/**
	 * Returns the references for the given type name (for internal use only).
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
	 * Returns true if the given reference is part of an atp splitable.
	 * Only available if the type is tracked with AtpSplit-Feature (for internal use only).
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// this type has no references
		switch(name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns true if this reference originates in the autosar standard (for internal use only).
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// this type has no references
		switch(name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns true if the given reference is part of an ordered container (for internal use only).
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// this type has no references
		switch(name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Adds a reference to this object (for internal use only).
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// this type has no references
		switch(name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Removes a reference from this object (for internal use only).
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// this type has no references
		switch(name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Returns true if the given reference is a single value (for internal use only).
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		// this type has no references
		switch(name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	/**
	 * Returns the instance type of the reference (for internal use only).
	 */

	@SuppressWarnings("rawtypes")
	public Class<?> modelGetReferenceType(String name) {
		// this type has no references
		switch(name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/*
	** IAttributeContainer
	*/

	private static List<String> s_modelAttributeNames = null;
	/**
	 * Returns the attribute names of the attributes this IAttributeContainer can have (for internal use only).
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList( "category" , "uuid" , "shortName" );
			s_modelAttributeNames = Collections.<String> unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns the attributes of the attributes object instance for the given attribute name (for internal use only).
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
			case "category":
				// Only valid attributes are added, so an invalid one yields an empty list.
				if(isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			case "uuid":
				if(isUuidValid()) {
					results.add(getUuid());
				}
				break;
			case "shortName":
				if(isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown " + "attribute " + name);
		}
		return results;
	}

	/**
	 * Returns the attribute values as objects of all enabled attributes (for internal use only).
	 */
	public List<Object> modelGetAttributes() {
		// Values are in the order category, uuid, shortName. Invalid ones are left out, so
		// positions shift.
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		return results;
	}

	/**
	 * Adds a attribute for the given attribute name (for internal use only).
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
			case "category":
				// The value is cast to String. A value of any other type throws
				// ClassCastException.
				setCategory((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			case "shortName":
				setShortName((String) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown " + "attribute " + name);
		}
	}

	/**
	 * Removes a attribute for the given attribute name (for internal use only).
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown " + "attribute " + name);
		}
	}

	/**
	 * Returns true if the attribute reference is a single value and false if it is an array (for interal use only).
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown " + "attribute " + name);
		}
	}

	/**
	 * Returns the instance type of attribute (for internal use only).
	 */

	@SuppressWarnings("rawtypes")
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown " + "attribute " + name);
		}
	}

	
/*
* VERIFY METHODS
*****************************************************************************************
*/

	/**
	 * Verifies the consistency and quality of this object and all sub objects.
	 *
	 * @param	verifier callback called for every object
	 * @param	recursive if true all sub objects are verified
	 * @param	status status which is filled while verifying
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can verify. A null or foreign verifier only adds a status
		// entry, and only when status is non-null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);

			((AbstractVerifier)verifier).verifyApplicationRecordDataType(this, status);

			if (recursive) {

				// getElements_ loads children from the database before they are verified.
				for ( IApplicationRecordElement child : getElements_().values() ) {
					child.verify(verifier, true, status);
				}

			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ApplicationRecordDataType.class.getName()));
			}
		} else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), ApplicationRecordDataType.class.getName()));
		}
	}

/*
* CustomAttributes
*****************************************************************************************
*/

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the literal type name under the factory's model type.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ApplicationRecordDataType");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ApplicationRecordDataType", attributeName);
	}
}
