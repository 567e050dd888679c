package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implementation of class NmPdu
 */
public class NmPdu extends AbstractPdu
		implements IPersistentEntity, IIdentifiableClassEntity, INmPdu, IConstants, IModelElementNames {
	/**
	 * Bit 0x1 marks length, 0x2 nmUserDataLength, 0x4 nmCbvPosition and 0x8 nmNidPosition as
	 * valid.
	 */
	private long m_validMask = 0;

	protected NmPdu() {
		setUuid(UUID.randomUUID().toString());
	}

	public NmPdu(String shortName) {
		// The short name must be non-empty. The entity has no database yet, so the save triggered
		// by setShortName does nothing.
		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/*
	 * Returns the class type used for all public interfaces of this class
	 */
	public Class<? extends IEntity> getClassType() {
		return INmPdu.class;
	}

	/**
	 * The discriminator value stored in the Pdu_Type column
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NmPdu.class);

	/**
	 * The Length of the PDU in Bytes.
	 */
	protected long m_length;

	/**
	 * The length of the NM User data in Bytes.
	 */
	protected long m_nmUserDataLength;

	/**
	 * The Position (Byte number) of the NMs Control cBV Bits.
	 */
	protected long m_nmCbvPosition;

	/**
	 * The Position (Byte number) of Node Id in the Nm User data.
	 */
	protected long m_nmNidPosition;

	/**
	 * Loads the attributes at once with its own select. The reflective loader above relies on this
	 * signature.
	 */
	@Deprecated
	public NmPdu(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad();
	}

	/**
	 * Reads the attributes from the current row of the given result set. The reflective loader
	 * relies on this signature.
	 */
	@Deprecated
	public NmPdu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Re-assigning the same database is a no-op.
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all objects of the given class from the database.
	 *
	 * @param tresosDB The TresosDB instance to use.
	 * @param recurse  If true all referenced objects are also loaded.
	 * @return A set containing all items of the given class.
	 */
	public static LinkedHashSet<INmPdu> dbClassLoadNmPdu(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();

		// The statement is created once and then reused by name.
		PreparedStatement prepStmnt = dbAccessor.getPreparedStatement("NmPdu_selectIds");
		if (prepStmnt == null) {
			prepStmnt = dbAccessor.createPreparedStatement("NmPdu_selectIds",
					dbAccessor.createSelectIds("SYS_Pdu", "ID", "Pdu_Type", null));
		}

		// No attribute list is given, so each instance loads its own attributes with a separate
		// query.
		return dbClassLoadNmPdu(tresosDB, prepStmnt, null, recurse);
	}

	/**
	 * Loads an object from the database by using the given id.
	 *
	 * @param tresosDB The TresosDB instance to use.
	 * @param id     The database id of the object to load.
	 * @param recurse  If true all referenced objects are also loaded.
	 * @return The loaded object.
	 */
	public static INmPdu dbClassLoadNmPdu(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();

		// This statement is created on every call rather than looked up by name.
		PreparedStatement prepStmnt = dbAccessor.createPreparedStatement("NmPdu_selectClassById",
				dbAccessor.createSelectRowById("SYS_Pdu", "ID", "Pdu_Type", null));

		try {
			prepStmnt.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<INmPdu> classes = dbClassLoadNmPdu(tresosDB, prepStmnt, null, recurse);
		// Returns the first loaded instance, or null when no row matched or the query failed.
		if ((classes != null) && (classes.size() > 0)) {
			return classes.iterator().next();
		}

		return null;
	}

	/*
	 * Loads all objects of the given class by using the given statement.
	 *
	 * @param tresosDB The TresosDB instance to use.
	 *
	 * @param stmnt The prepared statement used for the loading.
	 *
	 * @param attributes An optional list of attributes to load.
	 *
	 * @param recurse If true all referenced objects are also loaded.
	 *
	 * @return A set containing all items of the given class.
	 */
	public static LinkedHashSet<INmPdu> dbClassLoadNmPdu(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadNmPdu(tresosDB, statement, attributes, recurse, null);
	}

	/*
	 * Loads all objects of the given class by using the given statement.
	 *
	 * @param tresosDB The TresosDB instance to use.
	 *
	 * @param stmnt The prepared statement used for the loading.
	 *
	 * @param attributes An optional list of attributes to load.
	 *
	 * @param recurse If true all referenced objects are also loaded.
	 *
	 * @param referingIds An optional list that will be filled with entries each
	 * consisting of a pair containing a reference id and the element itself.
	 *
	 * @return A set containing all items of the given class.
	 */
	public static LinkedHashSet<INmPdu> dbClassLoadNmPdu(TresosDB tresosDB, PreparedStatement stmnt,
			List<String> attributes, boolean recurse, List<Pair<Long, INmPdu>> referingIds) {
		LinkedHashSet<INmPdu> classes = new LinkedHashSet<>();

		try {
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor) {
				ResultSet result = null;
				try {
					result = dbAccessor.executeQuery(stmnt);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// Query failures are queued on the database and an empty set is returned;
					// nothing is thrown.
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// When referring ids are requested, the referring id is taken from the last column
				// of each row.
				int refColumn = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					INmPdu classEntity = dbClassLoadCreateClassNmPdu(tresosDB, result, attributes);
					if (classEntity == null) {
						continue;
					}

					// Insertion order follows the row order. A row that resolves to an already
					// added cached instance is not added twice.
					classes.add(classEntity);

					if (referingIds != null) {
						referingIds.add(new Pair<>(Long.valueOf(result.getLong(refColumn)), classEntity));
					}
				}
				result.close();
			}

			// Referenced elements are loaded after the accessor lock is released, one instance at
			// a time.
			if (recurse) {
				for (INmPdu classEntity : classes) {
					((IPersistentEntity) classEntity).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Loads all objects of the given class from the database.
	 *
	 * @param tresosDB The TresosDB instance to use.
	 * @param recurse  If true all referenced objects are also loaded.
	 * @return A map containing all items of the given class.
	 */
	public static LinkedHashMap<String, INmPdu> dbClassLoadIdentifiableNmPdu(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableNmPdu(tresosDB, statement, attributes, recurse, null);
	}

	/*
	 * Loads all objects of the given class from the database.
	 *
	 * @param tresosDB The TresosDB instance to use.
	 *
	 * @param recurse If true all referenced objects are also loaded.
	 *
	 * @param referingIds An optional list that will be filled with entries each
	 * consisting of a pair containing a reference id and the element itself.
	 *
	 * @return A map containing all items of the given class.
	 */
	public static LinkedHashMap<String, INmPdu> dbClassLoadIdentifiableNmPdu(TresosDB tresosDB,
			PreparedStatement stmnt, List<String> attributes, boolean recurse, List<Pair<Long, INmPdu>> referingIds) {
		LinkedHashMap<String, INmPdu> classes = new LinkedHashMap<>();

		try {
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor) {
				ResultSet result = null;
				try {
					result = dbAccessor.executeQuery(stmnt);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				int refColumn = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					INmPdu classEntity = dbClassLoadCreateClassNmPdu(tresosDB, result, attributes);
					if (classEntity == null) {
						continue;
					}

					// The map is keyed by short name, so a later row with the same name replaces
					// the earlier one. referingIds still receives both.
					classes.put(classEntity.getShortName(), classEntity);

					if (referingIds != null) {
						referingIds.add(new Pair<>(Long.valueOf(result.getLong(refColumn)), classEntity));
					}
				}
				result.close();
			}

			if (recurse) {
				for (INmPdu classEntity : classes.values()) {
					((IPersistentEntity) classEntity).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/*
	 * Returns the instance represented by the current row in the given result set.
	 *
	 * @param tresosDB The TresosDB instance to use.
	 *
	 * @param result The result set used to create the instance.
	 *
	 * @param attributes An optional list of attributes to load from the result
	 * set. If null, the instance loads its attributes with its own query.
	 *
	 * @return The instance.
	 */
	private static INmPdu dbClassLoadCreateClassNmPdu(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);

			Class<?> classType = tresosDB.getFactory().getClass(discriminator);
			// Rows whose discriminator maps to no class, or to one that is not an INmPdu, yield
			// null, and the callers skip them.
			if ((classType == null) || !INmPdu.class.isAssignableFrom(classType)) {
				return null;
			}

			// The cache is keyed by AbstractPdu.class and id, so one row maps to one instance
			// across all Pdu types. A cached instance is returned as is and is not refreshed from
			// this row.
			INmPdu classEntity = (INmPdu) dbAccessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);

			if (classEntity == null) {
				try {
					if (attributes == null) {
						// The type is created through reflection. Every class the discriminator
						// can map to must offer the (TresosDB, long) and (TresosDB, long,
						// ResultSet, List) constructors. With no attribute list, each instance
						// runs its own select.
						Constructor<?> ctor = classType.getConstructor(new Class[] { TresosDB.class, long.class });
						classEntity = (INmPdu) ctor.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
					} else {
						Constructor<?> ctor = classType.getConstructor(
								new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						classEntity = (INmPdu) ctor
								.newInstance(new Object[] { tresosDB, Long.valueOf(id), result, attributes });
					}
					dbAccessor.getPersistentEntityCache().addEntity((IPersistentEntity) classEntity);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + classType.getName() + ": " + e.getMessage(),
							e);
				}
			}

			return classEntity;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/*
	 * Loads this instance from the database. Note that only the current instance is
	 * loaded and no other referenced element.
	 *
	 * @return True if the object was read from the database.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/*
	 * Loads this instance from the database. Note that only the current instance is
	 * loaded and no other referenced element.
	 *
	 * @param result Optional result set used to read the attribute of this
	 * instance, the instance must be the current row. If non null an attribute
	 * list must also be given.
	 *
	 * @param attributes The list of attributes to read within the recursive load.
	 *
	 * @return True if the object was read from the database.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// The id and the database must both be set before loading.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized (dbAccessor) {
			boolean ownQuery = false;

			// A missing result set or attribute list makes this method run its own select. Only
			// that own result set is closed here; a caller's set stays open and stays on its
			// current row.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;

				PreparedStatement stmnt = dbAccessor.getPreparedStatement("NmPdu_selectClassSingleAttributes");
				String[] attrs = { "category", "shortName", "uuid", "length", "nmUserDataLength", "nmCbvPosition",
						"nmNidPosition" };
				try {
					if (stmnt == null) {
						stmnt = dbAccessor.createPreparedStatement("NmPdu_selectClassSingleAttributes",
								dbAccessor.createSelectRowById("SYS_Pdu", "ID", "Pdu_Type", attrs));
					}

					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = dbAccessor.executeQuery(stmnt);
					// No matching row returns false without changing any field.
					if ((result == null) || !result.next()) {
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
				// Only rows whose discriminator equals this exact class are accepted. Any other
				// type queues INVALID_TYPE and leaves the fields untouched.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// While this flag is set, dbSave returns at once. That lets the setters below fill
				// the fields from the row without writing each value back to the database. The
				// finally block clears it on every path.
				m_dbLoop = true;

				// Columns 1 and 2 hold the ID and the discriminator, so the attribute at list
				// position i sits in column i + 3. For example, "length" at index 3 is read from
				// column 6. This holds for both the own query and a caller's result set, so the
				// list must name all seven attributes in the order of the select.
				int idx = attributes.indexOf("category") + 3;
				// Validity comes from the column's metadata type. When the type is Types.NULL, the
				// attribute is marked invalid instead of read.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("length") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setLength(result.getLong(idx));
				} else {
					setLengthInvalid();
				}
				idx = attributes.indexOf("nmUserDataLength") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmUserDataLength(result.getLong(idx));
				} else {
					setNmUserDataLengthInvalid();
				}
				idx = attributes.indexOf("nmCbvPosition") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmCbvPosition(result.getLong(idx));
				} else {
					setNmCbvPositionInvalid();
				}
				idx = attributes.indexOf("nmNidPosition") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setNmNidPosition(result.getLong(idx));
				} else {
					setNmNidPositionInvalid();
				}

				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// The custom attributes are reset to null after every successful load.
			m_customAttributes = null;
			return true;
		}
	}

	/*
	 * Loads the elements that are referenced by this instance.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage(false);
	}

	/*
	 * Saves this instance into the database if it is already persistent.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null) {
			return;
		}
		if (m_dbId < 0) {
			return;
		}

		dbSave(null, DB_SAVE_BOTH);
	}

	/*
	 * Saves this instance into the database.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/*
	 * Saves this instance into the database, using an own transaction if none is
	 * active.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}
		// An entity stored in one database cannot be saved into another.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// Bit 1 writes the row itself and bit 2 writes the ARPackage reference. refs == DB_SAVE_ASSOCIATIONS writes
		// the reference alone; 1 or 3 inserts or updates the row. A value with neither bit set is
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// A persistent entity saved with an explicit database only goes further for refs == 2. So
		// dbSave(tresosDB) on a stored entity does nothing, and row updates run only through
		// dbSave(), which passes null.
		if (((tresosDB != null) && (m_dbId >= 0)) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}

		// A null argument keeps the current database; otherwise the given one is adopted.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		IEntity parent = (IEntity) modelGetParent();
		// The parent must belong to the same database as the entity being saved.
		if ((parent != null) && (parent.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed only when none is active. Any early return or
		// exception leaves this own transaction open, and the finally block rolls it back. Inside
		// a caller's transaction, errors are only queued and the caller decides.
		boolean hasTransaction = dbAccessor.hasTransaction();
		try {
			if (!hasTransaction) {
				dbAccessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				PreparedStatement stmnt = dbAccessor.getPreparedStatement("NmPdu_insertSingleAttributes");

				try {
					if (stmnt == null) {
						stmnt = dbAccessor.createPreparedStatement("NmPdu_insertSingleAttributes",
								dbAccessor.createInsertRow("SYS_Pdu", "Pdu_Type",
										new String[] { "category", "shortName", "uuid", "length", "nmUserDataLength",
												"nmCbvPosition", "nmNidPosition" }));
					}
					// Parameter 1 is the discriminator and 2 to 8 follow the attribute array
					// order. In the update, 9 is the row ID. Invalid values are written as SQL
					// NULL.
					stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						stmnt.setString(2, getCategory());
					} else {
						stmnt.setNull(2, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						stmnt.setString(3, getShortName());
					} else {
						stmnt.setNull(3, Types.VARCHAR);
					}
					if (isUuidValid()) {
						stmnt.setString(4, getUuid());
					} else {
						stmnt.setNull(4, Types.VARCHAR);
					}
					if (isLengthValid()) {
						stmnt.setLong(5, getLength());
					} else {
						stmnt.setNull(5, Types.INTEGER);
					}
					if (isNmUserDataLengthValid()) {
						stmnt.setLong(6, getNmUserDataLength());
					} else {
						stmnt.setNull(6, Types.INTEGER);
					}
					if (isNmCbvPositionValid()) {
						stmnt.setLong(7, getNmCbvPosition());
					} else {
						stmnt.setNull(7, Types.INTEGER);
					}
					if (isNmNidPositionValid()) {
						stmnt.setLong(8, getNmNidPosition());
					} else {
						stmnt.setNull(8, Types.INTEGER);
					}

					if (dbAccessor.executeUpdate(stmnt) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}

					// The new id must be stored before the custom attributes are saved and the
					// entity is cached, since both key on m_dbId.
					m_dbId = dbAccessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveCustomAttributes();
				dbAccessor.getPersistentEntityCache().addEntity(this);

				// For refs == DB_SAVE_BOTH the ARPackage reference is written right after the insert. For
				// refs == DB_SAVE_ENTITY only the row is written.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				PreparedStatement stmnt = dbAccessor.getPreparedStatement("NmPdu_updateSingleAttributes");

				try {
					if (stmnt == null) {
						stmnt = dbAccessor.createPreparedStatement("NmPdu_updateSingleAttributes",
								dbAccessor.createUpdateRow("SYS_Pdu", "ID", "Pdu_Type",
										new String[] { "category", "shortName", "uuid", "length", "nmUserDataLength",
												"nmCbvPosition", "nmNidPosition" }));
					}

					stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						stmnt.setString(2, getCategory());
					} else {
						stmnt.setNull(2, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						stmnt.setString(3, getShortName());
					} else {
						stmnt.setNull(3, Types.VARCHAR);
					}
					if (isUuidValid()) {
						stmnt.setString(4, getUuid());
					} else {
						stmnt.setNull(4, Types.VARCHAR);
					}
					if (isLengthValid()) {
						stmnt.setLong(5, getLength());
					} else {
						stmnt.setNull(5, Types.INTEGER);
					}
					if (isNmUserDataLengthValid()) {
						stmnt.setLong(6, getNmUserDataLength());
					} else {
						stmnt.setNull(6, Types.INTEGER);
					}
					if (isNmCbvPositionValid()) {
						stmnt.setLong(7, getNmCbvPosition());
					} else {
						stmnt.setNull(7, Types.INTEGER);
					}
					if (isNmNidPositionValid()) {
						stmnt.setLong(8, getNmNidPosition());
					} else {
						stmnt.setNull(8, Types.INTEGER);
					}
					stmnt.setLong(9, m_dbId);

					if (dbAccessor.executeUpdate(stmnt) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_Pdu"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			if (!hasTransaction) {
				dbAccessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && dbAccessor.hasTransaction()) {
				dbAccessor.rollbackTransaction();
			}
		}
	}

	/*
	 * Deletes this instance from the database, using an own transaction if none is
	 * active.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		// The ARPackage link and custom attributes are removed before the row, outside the
		// transaction opened below.
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}

		dbDeleteCustomAttributes();

		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = dbAccessor.hasTransaction();
		try {
			if (!hasTransaction) {
				dbAccessor.beginTransaction();
			}

			try {
				PreparedStatement stmnt = dbAccessor.getPreparedStatement("NmPdu_removeSingleAttributes");
				if (stmnt == null) {
					stmnt = dbAccessor.createPreparedStatement("NmPdu_removeSingleAttributes",
							dbAccessor.deleteRowById("SYS_Pdu", "ID"));
				}
				stmnt.setLong(1, m_dbId);

				dbAccessor.executeUpdate(stmnt);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				dbAccessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && dbAccessor.hasTransaction()) {
				dbAccessor.rollbackTransaction();
			}
		}

		// After this the instance is detached. A later dbSave with a database inserts it as a new
		// row.
		dbAccessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/*
	 * Get the factory instance.
	 *
	 * @return Instance of the factory.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/*
	 * Sets the Length of the PDU in Bytes.
	 * 
	 * @param length
	 */
	public synchronized void setLength(long length) throws TresosDBException {
		m_length = length;
		// Setting a value marks it valid and then saves the whole row, but only when the entity is
		// already persistent.
		m_validMask |= 0x1;

		dbSave();
	}

	/*
	 * Gets the Length of the PDU in Bytes.
	 * 
	 * @return value or 0L if never set
	 */
	public synchronized long getLength() {
		return m_length;
	}

	/*
	 * Returns if the value of length is validly contained.
	 * 
	 * @return Returns true if the value of length is validly contained, i.e. the
	 * value is set and not invalidated via setLengthInvalid().
	 */
	public synchronized boolean isLengthValid() {
		return ((m_validMask & 0x1) == 0x1);
	}

	/*
	 * Returns if the value of length is optional.
	 * 
	 * @return Returns true if the value of length is optional.
	 */
	public synchronized boolean isLengthOptional() {
		return true;
	}

	/*
	 * Resets or unsets the value of length.
	 */
	public synchronized void setLengthInvalid() throws TresosDBException {
		// Only the valid bit is cleared. getLength still returns the old value, while the next
		// save writes NULL.
		m_validMask &= ~ 0x1;

		dbSave();
	}

	/*
	 * Sets the length of the NM User data in Bytes.
	 * 
	 * @param nmUserDataLength
	 */
	public synchronized void setNmUserDataLength(long nmUserDataLength) throws TresosDBException {
		m_nmUserDataLength = nmUserDataLength;
		m_validMask |= 0x2;

		dbSave();
	}

	/*
	 * Gets the length of the NM User data in Bytes.
	 * 
	 * @return value or 0L if never set
	 */
	public synchronized long getNmUserDataLength() {
		return m_nmUserDataLength;
	}

	/*
	 * Returns if the value of nmUserDataLength is validly contained.
	 * 
	 * @return Returns true if the value of nmUserDataLength is validly contained,
	 * i.e. the value is set and not invalidated via setNmUserDataLengthInvalid().
	 */
	public synchronized boolean isNmUserDataLengthValid() {
		return ((m_validMask & 0x2) == 0x2);
	}

	/*
	 * Returns if the value of nmUserDataLength is optional.
	 * 
	 * @return Returns true if the value of nmUserDataLength is optional.
	 */
	public synchronized boolean isNmUserDataLengthOptional() {
		return true;
	}

	/*
	 * Resets or unsets the value of nmUserDataLength.
	 */
	public synchronized void setNmUserDataLengthInvalid() throws TresosDBException {
		// Only the valid bit is cleared. The getter still returns the old value, and the next save
		// writes NULL.
		m_validMask &= ~ 0x2;

		dbSave();
	}

	/*
	 * Sets the Position (Byte number) of the NMs Control cBV Bits.
	 * 
	 * @param nmCbvPosition
	 */
	public synchronized void setNmCbvPosition(long nmCbvPosition) throws TresosDBException {
		m_nmCbvPosition = nmCbvPosition;
		m_validMask |= 0x4;

		dbSave();
	}

	/*
	 * Gets the Position (Byte number) of the NMs Control cBV Bits.
	 * 
	 * @return value or 0L if never set
	 */
	public synchronized long getNmCbvPosition() {
		return m_nmCbvPosition;
	}

	/*
	 * Returns if the value of nmCbvPosition is validly contained.
	 * 
	 * @return Returns true if the value of nmCbvPosition is validly contained, i.e.
	 * the value is set and not invalidated via setNmCbvPositionInvalid().
	 */
	public synchronized boolean isNmCbvPositionValid() {
		return ((m_validMask & 0x4) == 0x4);
	}

	/*
	 * Returns if the value of nmCbvPosition is optional.
	 * 
	 * @return Returns true if the value of nmCbvPosition is optional.
	 */
	public synchronized boolean isNmCbvPositionOptional() {
		return true;
	}

	/*
	 * Resets or unsets the value of nmCbvPosition.
	 */
	public synchronized void setNmCbvPositionInvalid() throws TresosDBException {
		// Only the valid bit is cleared. The getter still returns the old value, and the next save
		// writes NULL.
		m_validMask &= ~ 0x4;

		dbSave();
	}

	/*
	 * Sets the Position (Byte number) of Node Id in the Nm User data.
	 * 
	 * @param nmNidPosition
	 */
	public synchronized void setNmNidPosition(long nmNidPosition) throws TresosDBException {
		m_nmNidPosition = nmNidPosition;
		m_validMask |= 0x8;

		dbSave();
	}

	/*
	 * Gets the Position (Byte number) of Node Id in the Nm User data.
	 * 
	 * @return value or 0L if never set
	 */
	public synchronized long getNmNidPosition() {
		return m_nmNidPosition;
	}

	/*
	 * Returns if the value of nmNidPosition is validly contained.
	 * 
	 * @return Returns true if the value of nmNidPosition is validly contained, i.e.
	 * the value is set and not invalidated via setNmNidPositionInvalid().
	 */
	public synchronized boolean isNmNidPositionValid() {
		return ((m_validMask & 0x8) == 0x8);
	}

	/*
	 * Returns if the value of nmNidPosition is optional.
	 * 
	 * @return Returns true if the value of nmNidPosition is optional.
	 */
	public synchronized boolean isNmNidPositionOptional() {
		return true;
	}

	/*
	 * Resets or unsets the value of nmNidPosition.
	 */
	public synchronized void setNmNidPositionInvalid() throws TresosDBException {
		// Only the valid bit is cleared. The getter still returns the old value, and the next save
		// writes NULL.
		m_validMask &= ~ 0x8;

		dbSave();
	}

	/*
	 * Get a list of all parent types this class element can be inserted into, i.e.
	 * the allowed parent elements.
	 *
	 * @return List of parent types.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	/*
	 * Returns the parent of this element.
	 *
	 * @return The parent or null if unset.
	 */
	@SuppressWarnings("unchecked")
	public IClassEntity modelGetParent() {
		{
			// Only the ARPackage link is consulted when looking for the parent.
			IEntity parent = (IEntity) getARPackage();
			if (parent != null) {
				return (IClassEntity) parent;
			}
		}

		return null;
	}

	/*
	 * Checks if an relationship to a parent is set.
	 *
	 * @return True if a parent is set.
	 */
	@SuppressWarnings("unchecked")
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance() {
		// Yields an instance with a fresh uuid and no short name.
		return new NmPdu();
	}

	/*
	 * Returns the name of the given child element. This element has no named
	 * children, so the result is always null.
	 *
	 * @param entity The element to look for.
	 *
	 * @return Always null.
	 */
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}

	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<>();
	}

	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<>();
	}

	@SuppressWarnings("unchecked")
	public void modelAddChild(String name, IClassEntity child) {
		// This type has no child kinds, so every name throws. A null name throws
		// NullPointerException from the switch.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("unchecked")
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<>();
	}

	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences(String name) {
		// This type has no association references, so this always throws.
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

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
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

	private static List<String> s_modelAttributeNames = null;

	@SuppressWarnings("unchecked")
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public List<String> modelGetAttributeNames() {
		// Concurrent first calls may each build the list; every copy holds the same names.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "shortName", "uuid", "length",
					"nmUserDataLength", "nmCbvPosition", "nmNidPosition");

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	@SuppressWarnings("unchecked")
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute gives an empty list; an unknown name throws.
		List<Object> results = new LinkedList<>();

		switch (name) {
		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case "length":
			if (isLengthValid()) {
				results.add(Long.valueOf(getLength()));
			}
			break;
		case "nmUserDataLength":
			if (isNmUserDataLengthValid()) {
				results.add(Long.valueOf(getNmUserDataLength()));
			}
			break;
		case "nmCbvPosition":
			if (isNmCbvPositionValid()) {
				results.add(Long.valueOf(getNmCbvPosition()));
			}
			break;
		case "nmNidPosition":
			if (isNmNidPositionValid()) {
				results.add(Long.valueOf(getNmNidPosition()));
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	@SuppressWarnings("unchecked")
	public List<Object> modelGetAttributes() {
		// Invalid attributes are left out, so list positions do not line up with
		// modelGetAttributeNames.
		List<Object> results = new LinkedList<>();

		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isLengthValid()) {
			results.add(Long.valueOf(getLength()));
		}
		if (isNmUserDataLengthValid()) {
			results.add(Long.valueOf(getNmUserDataLength()));
		}
		if (isNmCbvPositionValid()) {
			results.add(Long.valueOf(getNmCbvPosition()));
		}
		if (isNmNidPositionValid()) {
			results.add(Long.valueOf(getNmNidPosition()));
		}

		return results;
	}

	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			setCategory((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "length":
			// The value must be a Long. The cast unboxes through Long, so an Integer throws
			// ClassCastException.
			setLength((long) value);
			break;
		case "nmUserDataLength":
			setNmUserDataLength((long) value);
			break;
		case "nmCbvPosition":
			setNmCbvPosition((long) value);
			break;
		case "nmNidPosition":
			setNmNidPosition((long) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "category":
			setCategoryInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "length":
			setLengthInvalid();
			break;
		case "nmUserDataLength":
			setNmUserDataLengthInvalid();
			break;
		case "nmCbvPosition":
			setNmCbvPositionInvalid();
			break;
		case "nmNidPosition":
			setNmNidPositionInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
		case "shortName":
			return true;
		case "uuid":
			return true;
		case "length":
			return true;
		case "nmUserDataLength":
			return true;
		case "nmCbvPosition":
			return true;
		case "nmNidPosition":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;
		case "shortName":
			return String.class;
		case "uuid":
			return String.class;
		case "length":
			return long.class;
		case "nmUserDataLength":
			return long.class;
		case "nmCbvPosition":
			return long.class;
		case "nmNidPosition":
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@SuppressWarnings("unchecked")
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// An AbstractVerifier runs the inherited checks first and then the NmPdu checks. A null or
		// foreign verifier is only recorded in the status, and only when a status is given.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyNmPdu(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.NmPdu"));
			}
		} else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					"lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.NmPdu"));
		}
	}

	/*
	 * Returns the attribute definitions of the custom attributes registered for
	 * this element type.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name "NmPdu".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"NmPdu");
	}

	/*
	 * Gets the custom attribute definition for a given attribute
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				"NmPdu", attributeName);
	}
}
