package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.services;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IServiceComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistent implementation of {@link IEcuSwComposition}
 */
public class EcuSwComposition extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, IEcuSwComposition, IConstants, IModelElementNames {

	/**
	 * Creates a new instance of this model element
	 */
	protected EcuSwComposition() {
		// newInstance uses this constructor. The short name stays unset and only a fresh UUID is
		// assigned.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a new instance of this model element
	 *
	 * @param shortName short name of identifiable
	 */
	public EcuSwComposition(String shortName) {
		// A non-empty short name is required, and every new element gets a random UUID.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * This method is a default implementation, that can be overridden by subclasses.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		// The API interface is returned here, while dbGetType returns the implementation class.
		return IEcuSwComposition.class;
	}

	@Override
	public Class<?> dbGetType() {
		// This class is the key for the entity cache and for the loaded flags, so it must match
		// the class used in those lookups.
		return EcuSwComposition.class;
	}


	/**
	 * Loads an instance of this model element
	 *
	 * @param tresosDB  the current TresosDB
	 * @param id         the database id of this instance
	 */
	@Deprecated
	public EcuSwComposition(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Loads an instance of this model element
	 *
	 * @param tresosDB  the current TresosDB
	 * @param id         the database id of this instance
	 * @param result    first row of database result set
	 * @param attributes list of attributes selected from the database result set
	 */
	@Deprecated
	public EcuSwComposition(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The call returns early for the same TresosDB, so repeated calls do not walk the children
		// again.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// Only children that are already loaded are updated; a null map means none are loaded.
		if (m_components != null) {
			for (IServiceComponentPrototype child : m_components.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_connectors != null) {
			for (IServiceConnectorPrototype child : m_connectors.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads all instances of this model element from the database.
	 *
	 * @param tresosDB the current TresosDB
	 * @param recurse  if {@code true} referenced elements are loaded recursively
	 * @return loaded model elements
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IEcuSwComposition> dbClassLoadEcuSwComposition(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("EcuSwComposition_selectIds");

		// Statements are cached in the accessor under their key and are created on first use.
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("EcuSwComposition_selectIds",//
					accessor.createSelectIds("SWC_EcuSwComposition", "ID", null, null));
		}

		return EcuSwComposition.dbClassLoadEcuSwComposition(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the instance with the specified database id from the database for this model element.
	 *
	 * @param tresosDB the current TresosDB
	 * @param id       database id
	 * @param recurse  if {@code true} referenced elements are loaded recursively
	 * @return loaded model element
	 * @throws TresosDBException
	 */
	public static IEcuSwComposition dbClassLoadEcuSwComposition(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		// Load class-only
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The statement is created under this key on every call, not looked up first.
		PreparedStatement selectClassById =
				accessor.createPreparedStatement("EcuSwComposition_selectClassById",//
						accessor.createSelectRowById("SWC_EcuSwComposition", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IEcuSwComposition> loadedClasses = //
				EcuSwComposition.dbClassLoadEcuSwComposition(tresosDB, selectClassById, null, recurse);
		// The result is null when the ID cannot be set, when no row matches, or when loading
		// fails.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Helper method called by {@link #dbClassLoadEcuSwComposition(TresosDB, boolean)} and
	 * {@link #dbClassLoadEcuSwComposition(TresosDB, long, boolean)} to load multiple instances
	 * from the database.
	 *
	 * @param tresosDB   the current TresosDB
	 * @param statement  executed database statement
	 * @param attributes names of optional attributes that were loaded through the SQL query
	 * @param recurse    if {@code true} referenced elements are loaded recursively
	 * @return created model elements
	 */
	public static LinkedHashSet<IEcuSwComposition> dbClassLoadEcuSwComposition(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return EcuSwComposition.dbClassLoadEcuSwComposition(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Helper method to load multiple instances from the database.
	 *
	 * @param tresosDB   the current TresosDB
	 * @param statement  executed database statement
	 * @param attributes names of optional attributes that were loaded through the SQL query
	 * @param recurse    if {@code true} referenced elements are loaded recursively
	 * @param referingIds      key will be filled with id of the referencing element and value with the corresponding
	 *                   referenced element or {@code null} if this is not required
	 * @return created model elements
	 */
	public static LinkedHashSet<IEcuSwComposition> dbClassLoadEcuSwComposition(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEcuSwComposition>> referingIds) {
		LinkedHashSet<IEcuSwComposition> classes = new LinkedHashSet<IEcuSwComposition>();
		try {
			// Load class-only
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The accessor serves as the lock while the statement runs and the rows are read.
			// dbLoadReferenced is called only after the lock is released and the result is closed.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// Errors are queued on the TresosDB rather than thrown, so the caller sees an
					// empty or partial set.
					return classes;
				}
				if (result == null) {
					return classes;
				}

				int columns = -1;
				// The referencing ID is in the last column, so the column count is read only when
				// pairs are requested.
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next()) {
					IEcuSwComposition o = dbClassLoadCreateClassEcuSwComposition(tresosDB, result, attributes);
					// A row whose ID could not be read yields null and is skipped.
					if (o == null) {
						continue;
					}
					classes.add(o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IEcuSwComposition>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse) {
				for (IEcuSwComposition o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Helper method to load multiple instances from the database.
	 *
	 * @param tresosDB   the current TresosDB
	 * @param statement  executed database statement
	 * @param attributes names of optional attributes that were loaded through the SQL query
	 * @param recurse    if {@code true} referenced elements are loaded recursively
	 * @return created model elements
	 */
	public static LinkedHashMap<String, IEcuSwComposition> dbClassLoadIdentifiableEcuSwComposition(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return EcuSwComposition.dbClassLoadIdentifiableEcuSwComposition(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Helper method to load multiple instances from the database.
	 *
	 * @param tresosDB   the current TresosDB
	 * @param statement  executed database statement
	 * @param attributes names of optional attributes that were loaded through the SQL query
	 * @param recurse    if {@code true} referenced elements are loaded recursively
	 * @param referingIds      key will be filled with id of the referencing element and value with the corresponding
	 *                   referenced element or {@code null} if this is not required
	 * @return created model elements
	 */
	public static LinkedHashMap<String, IEcuSwComposition> dbClassLoadIdentifiableEcuSwComposition(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEcuSwComposition>> referingIds) {
		LinkedHashMap<String, IEcuSwComposition> classes = new LinkedHashMap<String, IEcuSwComposition>();
		try {
			// Load class-only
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

				int columns = -1;
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next()) {
					IEcuSwComposition o = dbClassLoadCreateClassEcuSwComposition(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}

					// Entries are keyed by short name, so a later row with the same short name
					// replaces the earlier entry.
					classes.put(o.getShortName(), o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IEcuSwComposition>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse) {
				for (IEcuSwComposition o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Returns the cached instance for the current row of the result set or creates and caches a new one
	 *
	 * @param tresosDB   the current TresosDB
	 * @param result     first row of database result set
	 * @param attributes the names of the optional attributes that were selected from database result set
	 * @return created model element
	 * @throws TresosDBException
	 */
	private static IEcuSwComposition dbClassLoadCreateClassEcuSwComposition(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache holds one instance per ID. An instance already cached is returned as it
			// is, without taking values from this row.
			IEcuSwComposition o = (IEcuSwComposition) accessor.getPersistentEntityCache().getEntity(EcuSwComposition.class, id);
			if (o == null) {
				// Without an attribute list, the deprecated constructor runs its own query for the
				// row.
				if (attributes == null) {
					o = new EcuSwComposition(tresosDB, id);
				} else {
					o = new EcuSwComposition(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/**
	 * Loads attribute values of this instance from the database
	 *
	 * @return {@code true} if this element was loaded successfully, else {@code false}
	 * @throws TresosDBException
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Loads attribute values of this instance from the database
	 *
	 * @param result     first row of database result set
	 * @param attributes names of the attributes that were selected from database result set
	 * @return {@code true} if this element was loaded successfully, else {@code false}
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// When the caller supplies no row or no attribute list, this method runs its own
			// single-row query. It also replaces the attribute list with the three fixed names, so
			// the column positions below always match that query.
			if (result == null || attributes == null) {
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("EcuSwComposition_selectClassSingleAttributes");
				String[] attrs = {"category", "shortName", "uuid"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("EcuSwComposition_selectClassSingleAttributes", //
								accessor.createSelectRowById("SWC_EcuSwComposition", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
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
				// While m_dbLoop is set, dbSave returns at once and setShortName skips the parent
				// rename. Applying loaded values therefore writes nothing back and leaves the
				// parent alone. The finally block clears the flag on every path.
				m_dbLoop = true;
				// Column 1 holds the ID, so the attribute at list position i is read from column i
				// + 2. With the fixed list {"category", "shortName", "uuid"} that gives columns 2,
				// 3 and 4. The list passed in must name all three attributes, because an absent
				// name gives -1 + 2 = 1, which is the ID column.
				int idx = attributes.indexOf("category") + 2;
				// When a column's metadata type is Types.NULL, the attribute is marked invalid
				// instead of being set.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				// A result set supplied by the caller stays open, because the caller may still be
				// iterating over it. Only a result set opened here is closed.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads referenced elements of this instance from the database
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadComponent(false);
		dbLoadConnector(false);
		dbLoadEcuExtract(false);
		dbLoadARPackage(false);
	}

	/**
	 * Saves this object to its attached TresosDB
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// An element without a TresosDB or an ID is not saved by this overload. A first save must
		// go through dbSave(TresosDB).
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * (non-javadoc) {@link #dbSave(TresosDB, int)}
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves this object to the given TresosDB
	 *
	 * @param tresosDB the TresosDB this object shall be saved to
	 * @param refs     saving mode
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saves triggered while values are being applied from the database are ignored.
		if (m_dbLoop) {
			return;
		}

		// An element that is already persistent in one TresosDB cannot be saved into another; this
		// fails with code 3.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit set. Mode 2 alone saves only the references of a persistent element. Modes
		// 1 and 3 insert or update this element's row, and on an insert bit 2 also saves the
		// references. A value with neither bit set fails with code 3.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// When a TresosDB is passed, a persistent element is saved again only in mode 2; any other
		// mode returns here.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// Without an argument the current TresosDB is used. With one, the element adopts it.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent must already belong to the target TresosDB; otherwise this fails with code 6.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only when none is open yet. An outer
		// transaction is left to its owner.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveComponent(DB_SAVE_ASSOCIATIONS);
				dbSaveConnector(DB_SAVE_ASSOCIATIONS);
				dbSaveEcuExtract(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes =
						accessor.getPreparedStatement("EcuSwComposition_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes =
								accessor.createPreparedStatement("EcuSwComposition_insertSingleAttributes", //
										accessor.createInsertRow("SWC_EcuSwComposition", null,
												new String[]{"category", "shortName", "uuid"}));
					}
					// An invalid attribute is stored as NULL, not as an empty string.
					if (isCategoryValid()) {
						insertSingleAttributes.setString(1, getCategory());
					} else {
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(2, getShortName());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(3, getUuid());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + this.getClass().getSimpleName() + " to database"));
						// Returning here skips the commit, so the finally block rolls back any
						// transaction begun in this call.
						return;
					} else {
						// The new ID must be set before the cache entry and the child links below,
						// because both use it.
						m_dbId = accessor.queryId();
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();

				accessor.getPersistentEntityCache().addEntity(this);

				// Mode 1 writes each child's link column and saves unsaved children first. Bit 2
				// then saves all references again in mode 2.
				dbSaveComponent(DB_SAVE_ENTITY);
				dbSaveConnector(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveComponent(DB_SAVE_ASSOCIATIONS);
					dbSaveConnector(DB_SAVE_ASSOCIATIONS);
					dbSaveEcuExtract(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				PreparedStatement updateSingleAttributes =
						accessor.getPreparedStatement("EcuSwComposition_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes =
								accessor.createPreparedStatement("EcuSwComposition_updateSingleAttributes", //
										accessor.createUpdateRow("SWC_EcuSwComposition", "ID", null,
												new String[]{"category", "shortName", "uuid"}));
					}
					if (isCategoryValid()) {
						updateSingleAttributes.setString(1, getCategory());
					} else {
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(2, getShortName());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(3, getUuid());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					// Parameters 1 to 3 are the attributes in the same order as the insert;
					// parameter 4 is the row ID.
					updateSingleAttributes.setLong(4, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of SWC_EcuSwComposition"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// A transaction still open here means the commit was not reached. Only a transaction
			// begun in this call is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletes this instance from the database.
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// An element that is not persistent has nothing to delete.
		if (!dbIsPersistent()) {
			return;
		}

		// Links and the parent reference are cleared before the row itself is deleted.
		unsetAllComponent();
		unsetAllConnector();
		unsetAllEcuExtract();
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
				PreparedStatement removeSingleAttributes =
						accessor.getPreparedStatement("EcuSwComposition_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes =
							accessor.createPreparedStatement("EcuSwComposition_removeSingleAttributes", //
									accessor.deleteRowById("SWC_EcuSwComposition", "ID"));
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

		// This runs even after a queued error. Afterwards the element counts as not persistent,
		// with no TresosDB and an ID of -1.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * This method is a default implementation, that can be overridden by subclasses.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	private LinkedHashMap<String, IServiceComponentPrototype> m_components = null;
	private LinkedHashMap<String, IServiceConnectorPrototype> m_connectors = null;
	private ISystem m_ecuExtract = null;
	private IARPackage m_aRPackage = null;

	/**
	 * Bulk-replaces all entities of this reference
	 *
	 * @param components list of replacement elements
	 */
	protected void setComponents_(Map<String, IServiceComponentPrototype> components) {
		// Current entries are removed before the new ones are added. A null map leaves the
		// reference empty.
		Map<String, ? extends IServiceComponentPrototype> entities = getComponents();
		if (entities != null) {
			for (IServiceComponentPrototype entity : new ArrayList<IServiceComponentPrototype>(entities.values())) {
				removeComponent(entity);
			}
		}
		if (components != null) {
			for (IServiceComponentPrototype entity : components.values()) {
				addComponent(entity);
			}
		}
	}

	/**
	 * Gets all referenced entities of this. This method is only used internally.
	 *
	 * @return list of all referenced elements
	 */
	protected LinkedHashMap<String, ServiceComponentPrototype> getComponents_() {
		dbLoadComponent(false);
		LinkedHashMap<String, ? extends IServiceComponentPrototype> result = m_components;
		// The cast is unchecked, so the values are assumed to be ServiceComponentPrototype.
		return (LinkedHashMap<String, ServiceComponentPrototype>) result;
	}

	/**
	 * Adds a new entity to this reference
	 *
	 * @param component new entity
	 */
	@Override
	public void addComponent(IServiceComponentPrototype component) throws TresosDBException {
		Assert.assertNotNull("component", component);
		Assert.assertNotEmpty("component.getShortName()", component.getShortName());

		dbLoadComponent(false);
		// Adding the instance that is already stored under its short name is a no-op. A different
		// instance under the same name fails with code 1.
		if (m_components.containsKey(component.getShortName())) {
			if (m_components.get(component.getShortName()) == component) {
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, //
					"A child with this short name already exists");
		}

		// addComponent itself puts nothing into m_components. Within this class, that put happens
		// in nonRecursiveAddComponent.
		checkAddComponent(component);

		((ServiceComponentPrototype) component).nonRecursiveSetEcuSwComposition(this);
	}

	/**
	 * Adds a new object to the corresponding this reference without invoking any other methods
	 *
	 * @param component object to be added
	 */
	public void nonRecursiveAddComponent(IServiceComponentPrototype component) throws TresosDBException {
		// There are no duplicate or null checks here, so a child whose short name already exists
		// replaces the stored one. The checks are made by addComponent and checkAddComponent.
		dbLoadComponent(false);
		m_components.put(component.getShortName(), component);
		dbSetComponent(component);
		clearShortNameCache();
	}

	/**
	 * Checks whether the given entity can be added
	 *
	 * @param component entity
	 * @throws TresosDBException if entity can not be added
	 */
	private void checkAddComponent(IServiceComponentPrototype component) throws TresosDBException {
		if (component == null) {
			return;
		}
		IClassEntity parent = (IClassEntity) ((IClassEntity) component).modelGetParent();
		if (component.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && component.dbGetTresosDB() != null
				&& dbGetTresosDB() != component.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (component instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) component);
		}
	}

	/**
	 * Removes an entity from this reference
	 *
	 * @param component entity to be removed
	 */
	@Override
	public void removeComponent(IServiceComponentPrototype component) throws TresosDBException {
		Assert.assertNotNull("component", component);
		Assert.assertNotEmpty("component.getShortName()", component.getShortName());
		dbLoadComponent(false);
		// The lookup is by short name, not by identity. Whatever child is stored under the
		// argument's name leaves the map, while setEcuSwComposition and dbUnsetComponent act on
		// the argument itself.
		if (m_components.containsKey(component.getShortName())) {
			m_components.remove(component.getShortName());
			component.setEcuSwComposition((EcuSwComposition) null);
			dbUnsetComponent(component);
			clearShortNameCache();
		}
	}

	/**
	 * Removes the given object from the corresponding this reference without invoking any other methods
	 *
	 * @param component object to be removed
	 */
	public void nonRecursiveRemoveComponent(IServiceComponentPrototype component) throws TresosDBException {
		Assert.assertNotNull("component", component);
		Assert.assertNotEmpty("component.getShortName()", component.getShortName());
		dbLoadComponent(false);
		if (m_components.containsKey(component.getShortName())) {
			m_components.remove(component.getShortName());
			dbUnsetComponent(component);
			clearShortNameCache();
		}
	}

	/**
	 * Changes the shortname of a referenced entity by rebuilding the map of children
	 *
	 * @param component    referenced model entity
	 * @param newShortName short name for the old referenced entity
	 */
	@Deprecated
	@Internal
	public void renameComponent(IServiceComponentPrototype component, String newShortName) throws TresosDBException {
		Assert.assertNotNull("component", component);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadComponent(false);

		// This runs before the child's own short name changes, so the lookup under the old name
		// must find this very instance; otherwise it fails with code 7. The new name must also be
		// free, or it fails with code 1.
		if (m_components.get(component.getShortName()) != component) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_components.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, //
					"A child with this short name already exists");
		}

		// A LinkedHashMap key cannot be changed in place, so the map is rebuilt in the same order.
		// Example: children a, b, c with b renamed to x become a, x, c. The child's own short name
		// is not changed here.
		LinkedHashMap<String, IServiceComponentPrototype> newComponents =
				new LinkedHashMap<String, IServiceComponentPrototype>(m_components.size());
		for (IServiceComponentPrototype child : m_components.values()) {
			String shortname = (child == component) ? newShortName : child.getShortName();
			newComponents.put(shortname, child);
		}
		m_components = newComponents;
		clearShortNameCache();
	}

	/**
	 * Removes all entities from this reference
	 */
	protected void unsetAllComponent() throws TresosDBException {
		dbLoadComponent(false);
		if (m_components == null) {
			return;
		}

		// The loop iterates over a copy, so changes to m_components during the loop do not disturb
		// it. The map is cleared once afterwards.
		for (IServiceComponentPrototype component : new ArrayList<IServiceComponentPrototype>(m_components.values())) {
			component.setEcuSwComposition((EcuSwComposition) null);
			dbUnsetComponent(component);
		}
		m_components.clear();
		clearShortNameCache();
	}

	/**
	 * Returns all elements of the corresponding 'component' reference.
	 *
	 * @return list of all elements
	 */
	@Override
	public Map<String, ? extends IServiceComponentPrototype> getComponents() throws TresosDBException {
		dbLoadComponent(false);
		// The view is unmodifiable but live. It follows later adds and removes until m_components
		// is replaced by a rename or by a recursive dbLoadComponent.
		return Collections.unmodifiableMap(m_components);
	}

	/**
	 * Checks whether the feature 'component' is optional.
	 *
	 * @return {@code true} if 'component' is optional, {@code false} for non-optional element
	 */
	@Override
	public boolean isComponentOptional() { return true; }

	private void dbSetComponent(IServiceComponentPrototype component) throws TresosDBException {
		dbSetComponent(component, DB_SAVE_BOTH);
	}

	private HashSet<IServiceComponentPrototype> m_dbIsSetComponents = new HashSet<IServiceComponentPrototype>(4);

	/**
	 * ref follows the dbSave modes. A child that is not yet persistent is saved first so that it
	 * has an ID. With ref 2, an existing child is saved again in mode 2.
	 */
	private void dbSetComponent(IServiceComponentPrototype component, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!component.dbIsPersistent()) {
					((IPersistentEntity) component).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) component).dbSave(m_tresosDB, ref);
				}

				// m_dbIsSetComponents records the children whose link column already holds this
				// ID, so the update is issued only once per child. The link lives in the child's
				// row: EcuSwComposition_Component_ID is set to this ID, with parameter 1 as the
				// value and parameter 2 as the child's ID.
				if (!m_dbIsSetComponents.contains(component)) {
					long otherId = component.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("EcuSwComposition_dbSetComponent");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("EcuSwComposition_dbSetComponent", //
									accessor.createUpdateRow("SWC_ServiceComponentPrototype", "ID", //
											null, new String[]{"EcuSwComposition_Component_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);

						// A child is marked only after a successful update. After a queued error,
						// the next call tries again.
						m_dbIsSetComponents.add(component);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetComponent(IServiceComponentPrototype component) {
		// The column is cleared only when the link was actually written. The marker is dropped in
		// every case.
		if (dbIsPersistent() && component.dbIsPersistent() && m_dbIsSetComponents.contains(component)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = component.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("EcuSwComposition_dbSetComponent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EcuSwComposition_dbSetComponent", //
								accessor.createUpdateRow("SWC_ServiceComponentPrototype", "ID",
										null, new String[]{"EcuSwComposition_Component_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetComponents.remove(component);
	}

	/**
	 * Loads referenced objects from database.
	 *
	 * @param recurse if {@code true}, all referenced objects are loaded recursively
	 */
	protected void dbLoadComponent(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// Loaded flags are kept per type in the shared cache, with slot 0 for components,
				// 1 for connectors, 2 for ecuExtract and 3 for aRPackage. Once the flag is set, a
				// non-recursive call only makes sure the map exists. A recursive call discards
				// this instance's map and queries again.
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_components == null) {
							m_components = new LinkedHashMap<String, IServiceComponentPrototype>();
						}
						return;
					}
					m_components = null;
				}

				List<String> dbLoadAttributesComponent =
						Arrays.asList("category", "shortName", "uuid");

				PreparedStatement query = accessor.getPreparedStatement("EcuSwComposition_dbLoadComponent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EcuSwComposition_dbLoadComponent",//
								accessor.createSelectRow("SWC_ServiceComponentPrototype",//
										"ID", null,
										"EcuSwComposition_Component_ID",
										dbLoadAttributesComponent.toArray(new String[dbLoadAttributesComponent.size()])));
					}

					// One query returns the children of every EcuSwComposition, each paired with
					// its owner's ID. The loop below hands each child to its owner.
					List<Pair<Long, IServiceComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IServiceComponentPrototype>>();
					ServiceComponentPrototype.dbClassLoadIdentifiableServiceComponentPrototype(m_tresosDB, query,
							dbLoadAttributesComponent, recurse, referencedIds);
					boolean isDbClassLoadEcuSwComposition = false;

					for (Pair<Long, IServiceComponentPrototype> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							// Current ECUSwComposition contains component
							if (m_components == null) {
								m_components = new LinkedHashMap<String, IServiceComponentPrototype>();
							}
							m_components.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetComponents.add(entry.getLast());
							continue;
						}
						IEcuSwComposition other = (IEcuSwComposition) cache.getEntity(dbGetType(), id);
						// An owner missing from the cache triggers a load of all EcuSwComposition
						// rows, at most once per call. Owners still not found after that are
						// skipped.
						if (other == null && !isDbClassLoadEcuSwComposition) {
							EcuSwComposition.dbClassLoadEcuSwComposition(m_tresosDB, false);
							isDbClassLoadEcuSwComposition = true;
							other = (IEcuSwComposition) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof EcuSwComposition) {
							if (((EcuSwComposition) other).m_components == null) {
								((EcuSwComposition) other).m_components = new LinkedHashMap<String, IServiceComponentPrototype>();
							}
							((EcuSwComposition) other).m_components.put(entry.getLast().getShortName(), entry.getLast());
							((EcuSwComposition) other).m_dbIsSetComponents.add(entry.getLast());
						}
					}

					// The flag now covers every instance, so other compositions use their maps
					// without a further query.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// m_components is always non-null after this method, even for a non-persistent element or
		// after a queued error. The callers depend on this when they dereference the map.
		synchronized (this) {
			if (m_components == null) {
				m_components = new LinkedHashMap<String, IServiceComponentPrototype>();
			}
		}
	}

	/**
	 * Saves referenced objects to database.
	 *
	 * @throws TresosDBException
	 */
	protected void dbSaveComponent(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// A null map means nothing was loaded or added, so there are no links to write; an
			// empty map is created instead.
			if (m_components != null) {
				for (IServiceComponentPrototype o : m_components.values()) {
					dbSetComponent(o, ref);
				}
			} else {
				m_components = new LinkedHashMap<String, IServiceComponentPrototype>();
			}
		}
	}

	/**
	 * Bulk-replaces all entities of this reference
	 *
	 * @param connectors list of replacement elements
	 */
	protected void setConnectors_(Map<String, IServiceConnectorPrototype> connectors) {
		Map<String, ? extends IServiceConnectorPrototype> entities = getConnectors();
		if (entities != null) {
			for (IServiceConnectorPrototype entity : new ArrayList<IServiceConnectorPrototype>(entities.values())) {
				removeConnector(entity);
			}
		}
		if (connectors != null) {
			for (IServiceConnectorPrototype entity : connectors.values()) {
				addConnector(entity);
			}
		}
	}

	/**
	 * Gets all referenced entities of this. This method is only used internally.
	 *
	 * @return list of all referenced elements
	 */
	protected LinkedHashMap<String, ServiceConnectorPrototype> getConnectors_() {
		dbLoadConnector(false);
		LinkedHashMap<String, ? extends IServiceConnectorPrototype> result = m_connectors;
		return (LinkedHashMap<String, ServiceConnectorPrototype>) result;
	}

	/**
	 * Adds a new entity to this reference
	 *
	 * @param connector new entity
	 */
	@Override
	public void addConnector(IServiceConnectorPrototype connector) throws TresosDBException {
		Assert.assertNotNull("connector", connector);
		Assert.assertNotEmpty("connector.getShortName()", connector.getShortName());

		dbLoadConnector(false);
		// The same duplicate rule as addComponent applies: the same instance is a no-op, and a
		// different one with the same name fails with code 1.
		if (m_connectors.containsKey(connector.getShortName())) {
			if (m_connectors.get(connector.getShortName()) == connector) {
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, //
					"A child with this short name already exists");
		}

		checkAddConnector(connector);

		((ServiceConnectorPrototype) connector).nonRecursiveSetEcuSwComposition(this);
	}

	/**
	 * Adds a new object to the corresponding this reference without invoking any other methods
	 *
	 * @param connector object to be added
	 */
	public void nonRecursiveAddConnector(IServiceConnectorPrototype connector) throws TresosDBException {
		dbLoadConnector(false);
		m_connectors.put(connector.getShortName(), connector);
		dbSetConnector(connector);
		clearShortNameCache();
	}

	/**
	 * Checks whether the given entity can be added
	 *
	 * @param connector entity
	 * @throws TresosDBException if entity can not be added
	 */
	private void checkAddConnector(IServiceConnectorPrototype connector) throws TresosDBException {
		if (connector == null) {
			return;
		}
		IClassEntity parent = (IClassEntity) ((IClassEntity) connector).modelGetParent();
		if (connector.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && connector.dbGetTresosDB() != null
				&& dbGetTresosDB() != connector.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (connector instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) connector);
		}
	}

	/**
	 * Removes an entity from this reference
	 *
	 * @param connector entity to be removed
	 */
	@Override
	public void removeConnector(IServiceConnectorPrototype connector) throws TresosDBException {
		Assert.assertNotNull("connector", connector);
		Assert.assertNotEmpty("connector.getShortName()", connector.getShortName());
		dbLoadConnector(false);
		if (m_connectors.containsKey(connector.getShortName())) {
			m_connectors.remove(connector.getShortName());
			connector.setEcuSwComposition((EcuSwComposition) null);
			dbUnsetConnector(connector);
			clearShortNameCache();
		}
	}

	/**
	 * Removes the given object from the corresponding this reference without invoking any other methods
	 *
	 * @param connector object to be removed
	 */
	public void nonRecursiveRemoveConnector(IServiceConnectorPrototype connector) throws TresosDBException {
		Assert.assertNotNull("connector", connector);
		Assert.assertNotEmpty("connector.getShortName()", connector.getShortName());
		dbLoadConnector(false);
		if (m_connectors.containsKey(connector.getShortName())) {
			m_connectors.remove(connector.getShortName());
			dbUnsetConnector(connector);
			clearShortNameCache();
		}
	}

	/**
	 * Changes the shortname of a referenced entity by rebuilding the map of children
	 *
	 * @param connector    referenced model entity
	 * @param newShortName short name for the old referenced entity
	 */
	@Deprecated
	@Internal
	public void renameConnector(IServiceConnectorPrototype connector, String newShortName) throws TresosDBException {
		Assert.assertNotNull("connector", connector);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadConnector(false);

		// Like renameComponent, this must run while the connector still has its old short name.
		if (m_connectors.get(connector.getShortName()) != connector) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_connectors.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, //
					"A child with this short name already exists");
		}

		LinkedHashMap<String, IServiceConnectorPrototype> newConnectors =
				new LinkedHashMap<String, IServiceConnectorPrototype>(m_connectors.size());
		for (IServiceConnectorPrototype child : m_connectors.values()) {
			String shortname = (child == connector) ? newShortName : child.getShortName();
			newConnectors.put(shortname, child);
		}
		m_connectors = newConnectors;
		clearShortNameCache();
	}

	/**
	 * Removes all entities from this reference
	 */
	protected void unsetAllConnector() throws TresosDBException {
		dbLoadConnector(false);
		if (m_connectors == null) {
			return;
		}

		for (IServiceConnectorPrototype connector : new ArrayList<IServiceConnectorPrototype>(m_connectors.values())) {
			connector.setEcuSwComposition((EcuSwComposition) null);
			dbUnsetConnector(connector);
		}
		m_connectors.clear();
		clearShortNameCache();
	}

	/**
	 * Returns all elements of the corresponding 'connector' reference.
	 *
	 * @return list of all elements
	 */
	@Override
	public Map<String, ? extends IServiceConnectorPrototype> getConnectors() throws TresosDBException {
		dbLoadConnector(false);
		return Collections.unmodifiableMap(m_connectors);
	}

	/**
	 * Checks whether the feature 'connector' is optional.
	 *
	 * @return {@code true} if 'connector' is optional, {@code false} for non-optional element
	 */
	@Override
	public boolean isConnectorOptional() { return true; }

	private void dbSetConnector(IServiceConnectorPrototype connector) throws TresosDBException {
		dbSetConnector(connector, DB_SAVE_BOTH);
	}

	private HashSet<IServiceConnectorPrototype> m_dbIsSetConnectors = new HashSet<IServiceConnectorPrototype>(4);

	/**
	 * This follows the same scheme as for components. Here the link column is
	 * EcuSwComposition_Connector_ID in SWC_ConnectorPrototype.
	 */
	private void dbSetConnector(IServiceConnectorPrototype connector, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!connector.dbIsPersistent()) {
					((IPersistentEntity) connector).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) connector).dbSave(m_tresosDB, ref);
				}

				if (!m_dbIsSetConnectors.contains(connector)) {
					long otherId = connector.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("EcuSwComposition_dbSetConnector");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("EcuSwComposition_dbSetConnector", //
									accessor.createUpdateRow("SWC_ConnectorPrototype", "ID", //
											null, new String[]{"EcuSwComposition_Connector_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);

						m_dbIsSetConnectors.add(connector);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetConnector(IServiceConnectorPrototype connector) {
		if (dbIsPersistent() && connector.dbIsPersistent() && m_dbIsSetConnectors.contains(connector)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = connector.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("EcuSwComposition_dbSetConnector");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EcuSwComposition_dbSetConnector", //
								accessor.createUpdateRow("SWC_ConnectorPrototype", "ID", null,
										new String[]{"EcuSwComposition_Connector_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		m_dbIsSetConnectors.remove(connector);
	}

	/**
	 * Loads referenced objects from database.
	 *
	 * @param recurse if {@code true}, all referenced objects are loaded recursively
	 */
	protected void dbLoadConnector(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// This follows the same scheme as dbLoadComponent, using cache slot 1.
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_connectors == null) {
							m_connectors = new LinkedHashMap<String, IServiceConnectorPrototype>();
						}
						return;
					}
					m_connectors = null;
				}

				List<String> dbLoadAttributesConnector =
						Arrays.asList("category", "shortName", "uuid");

				PreparedStatement query = accessor.getPreparedStatement("EcuSwComposition_dbLoadConnector");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EcuSwComposition_dbLoadConnector",//
								accessor.createSelectRow("SWC_ConnectorPrototype",//
										"ID", "ConnectorPrototype_Type", //
										"EcuSwComposition_Connector_ID",
										dbLoadAttributesConnector.toArray(new String[dbLoadAttributesConnector.size()])));
					}

					List<Pair<Long, IServiceConnectorPrototype>> referencedIds = new ArrayList<Pair<Long, IServiceConnectorPrototype>>();
					ServiceConnectorPrototype.dbClassLoadIdentifiableServiceConnectorPrototype(m_tresosDB, query,
							dbLoadAttributesConnector, recurse, referencedIds);
					boolean isDbClassLoadEcuSwComposition = false;

					for (Pair<Long, IServiceConnectorPrototype> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							// Current ECUSwComposition contains connector
							if (m_connectors == null) {
								m_connectors = new LinkedHashMap<String, IServiceConnectorPrototype>();
							}
							m_connectors.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetConnectors.add(entry.getLast());
							continue;
						}
						IEcuSwComposition other = (IEcuSwComposition) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadEcuSwComposition) {
							EcuSwComposition.dbClassLoadEcuSwComposition(m_tresosDB, false);
							isDbClassLoadEcuSwComposition = true;
							other = (IEcuSwComposition) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof EcuSwComposition) {
							if (((EcuSwComposition) other).m_connectors == null) {
								((EcuSwComposition) other).m_connectors = new LinkedHashMap<String, IServiceConnectorPrototype>();
							}
							((EcuSwComposition) other).m_connectors.put(entry.getLast().getShortName(), entry.getLast());
							((EcuSwComposition) other).m_dbIsSetConnectors.add(entry.getLast());
						}
					}

					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_connectors == null) {
				m_connectors = new LinkedHashMap<String, IServiceConnectorPrototype>();
			}
		}
	}

	/**
	 * Saves referenced objects to database.
	 *
	 * @throws TresosDBException
	 */
	protected void dbSaveConnector(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_connectors != null) {
				for (IServiceConnectorPrototype o : m_connectors.values()) {
					dbSetConnector(o, ref);
				}
			} else {
				m_connectors = new LinkedHashMap<String, IServiceConnectorPrototype>();
			}
		}
	}

	/**
	 * Sets a new entity for this attribute
	 * <p>
	 * This is an internal method, that should not be used by clients.
	 *
	 * @param ecuExtract new value for attribute
	 */
	protected void setEcuExtract_(ISystem ecuExtract) { setEcuExtract(ecuExtract); }

	/**
	 * Returns the entity of this reference, or {@code null} if not set
	 * <p>
	 * This is an internal method, that should not be used by clients.
	 *
	 * @return referenced entity of {@code null} if not set
	 */
	protected lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.System getEcuExtract_() {
		dbLoadEcuExtract(false);
		checkEcuExtract();
		return (lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.System) m_ecuExtract;
	}

	/**
	 * Sets a new entity for this attribute
	 *
	 * @param ecuExtract new value for attribute
	 */
	@Override
	public void setEcuExtract(ISystem ecuExtract) throws TresosDBException {
		dbLoadEcuExtract(false);

		if (m_ecuExtract == ecuExtract) {
			return;
		}
		checkSetEcuExtract(ecuExtract);
		// The old link is cleared first, which also resets m_dbIsSetEcuExtract, so the new
		// target's ID does get written.
		if (m_ecuExtract != null) {
			dbUnsetEcuExtract(m_ecuExtract);
		}
		m_ecuExtract = ecuExtract;
		if (m_ecuExtract != null) {
			dbSetEcuExtract(m_ecuExtract);
		}
	}

	/**
	 * Checks whether the given entity can be used for this attribute
	 *
	 * @param ecuExtract entity
	 * @throws TresosDBException if entity can not be added
	 */
	private void checkSetEcuExtract(ISystem ecuExtract) throws TresosDBException {
		if (ecuExtract == null) {
			return;
		}
		if (dbGetTresosDB() != null && ecuExtract.dbGetTresosDB() != null
				&& dbGetTresosDB() != ecuExtract.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes the entity of this reference
	 */
	protected void unsetAllEcuExtract() throws TresosDBException { setEcuExtract(null); }

	/**
	 * Returns the entity of this reference, or {@code null} if not set
	 *
	 * @return referenced entity of {@code null} if not set
	 */
	@Override
	public ISystem getEcuExtract() throws TresosDBException {
		dbLoadEcuExtract(false);
		checkEcuExtract();
		return m_ecuExtract;
	}

	/**
	 * Checks whether a value is set for this attribute.
	 *
	 * @return true, if the attribute is set, false, if it is not set (null is not a valid attribute value)
	 */
	@Override
	public boolean isEcuExtractValid() throws TresosDBException {
		dbLoadEcuExtract(false);
		checkEcuExtract();
		return m_ecuExtract != null;
	}

	/**
	 * Checks whether the feature 'ecuExtract' is optional.
	 *
	 * @return {@code true} if 'ecuExtract' is optional, {@code false} for non-optional element
	 */
	@Override
	public boolean isEcuExtractOptional() { return true; }

	private void checkEcuExtract() throws TresosDBException {
		// When this element is persistent, a reference to an ISystem that is not persistent is
		// dropped. Every getter calls this, so they return null in that case.
		if (dbIsPersistent() && m_ecuExtract != null && !m_ecuExtract.dbIsPersistent()) {
			setEcuExtract(null); // Remove any reference to a non-persistent element
		}
	}

	private void dbSetEcuExtract(ISystem ecuExtract) throws TresosDBException {
		dbSetEcuExtract(ecuExtract, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetEcuExtract = false;

	private void dbSetEcuExtract(ISystem ecuExtract, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Unlike children, a referenced ISystem is never saved from here. A target that is
				// not persistent fails with code 8.
				if (!ecuExtract.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EcuSwComposition",//
									"ecuExtract", getNearestIdentifiableAsPath(), "ISystem"));
				} else if (!m_dbIsSetEcuExtract) {
					long otherId = ecuExtract.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("EcuSwComposition_dbSetEcuExtract");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("EcuSwComposition_dbSetEcuExtract", //
									accessor.createUpdateRow("SWC_EcuSwComposition", //
											"ID", null, //
											new String[]{"EcuSwComposition_EcuExtract_ID"}));
						}
						// This link lives in this element's own row. Parameter 1 is the target's
						// ID and parameter 2 is this ID, the reverse of the child links.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);

						m_dbIsSetEcuExtract = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetEcuExtract(ISystem ecuExtract) {
		if (dbIsPersistent() && m_dbIsSetEcuExtract) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("EcuSwComposition_dbSetEcuExtract");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EcuSwComposition_dbSetEcuExtract", //
								accessor.createUpdateRow("SWC_EcuSwComposition", "ID", null, //
										new String[]{"EcuSwComposition_EcuExtract_ID"}));
					}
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

		m_dbIsSetEcuExtract = false;
	}

	/**
	 * Loads a referenced object from database.
	 *
	 * @param recurse if {@code true}, all referenced objects are loaded recursively
	 */
	protected void dbLoadEcuExtract(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// With recurse, the link is loaded again even if the flag is already set.
				if (!recurse && cache.isLoaded(dbGetType(), 2)) {
					return;
				}

				List<String> dbLoadAttributesEcuExtract =
						Arrays.asList("category", //
								"shortName",
								"uuid",
								"systemVersion");

				PreparedStatement query = accessor.getPreparedStatement("EcuSwComposition_dbLoadEcuExtract");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EcuSwComposition_dbLoadEcuExtract",//
								accessor.createSelectIdsFromJoin(
										"SYS_System",//
										"ID", null, //
										"SWC_EcuSwComposition", "ID",
										"EcuSwComposition_EcuExtract_ID",
										dbLoadAttributesEcuExtract.toArray(new String[dbLoadAttributesEcuExtract.size()])));
					}

					List<Pair<Long, ISystem>> referencedIds = new ArrayList<Pair<Long, ISystem>>();
					lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.System.dbClassLoadSystem(m_tresosDB, query,
							dbLoadAttributesEcuExtract, recurse, referencedIds);
					// The field is reset before distribution, so this element ends up with null
					// unless some row pairs it with a system.
					m_ecuExtract = null;
					boolean isDbClassLoadEcuSwComposition = false;

					// Each pair holds a composition ID and the system that composition references.
					// Owners missing from the cache are found by the same at-most-once full load.
					for (Pair<Long, ISystem> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IEcuSwComposition other = (IEcuSwComposition) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadEcuSwComposition) {
							EcuSwComposition.dbClassLoadEcuSwComposition(m_tresosDB, false);
							isDbClassLoadEcuSwComposition = true;
							other = (IEcuSwComposition) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof EcuSwComposition) {
							((EcuSwComposition) other).m_ecuExtract = referencedId.getLast();
							((EcuSwComposition) other).m_dbIsSetEcuExtract = true;
						}
					}

					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Saves a referenced object to database.
	 *
	 * @throws TresosDBException
	 */
	protected void dbSaveEcuExtract(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_ecuExtract != null) {
			dbSetEcuExtract(m_ecuExtract, ref);
		}
	}

	/**
	 * Sets a new parent entity for this object
	 * <p>
	 * This is an internal method, that should not be used by clients.
	 *
	 * @param aRPackage parent entity
	 */
	protected void setARPackage_(IARPackage aRPackage) { setARPackage(aRPackage); }

	/**
	 * Returns the parent entity of this object
	 * <p>
	 * This is an internal method, that should not be used by clients.
	 *
	 * @return the parent entity
	 */
	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	/**
	 * Sets a new parent entity for this object
	 *
	 * @param aRPackage parent entity
	 */
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);

		if (m_aRPackage == aRPackage) {
			return;
		}
		checkSetARPackage(aRPackage);

		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Sets the parent object without invoking any other methods
	 *
	 * @param aRPackage parent object
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);

		if (m_aRPackage == aRPackage) {
			return;
		}

		// The element is removed from the old package before it is added to the new one.
		IARPackage old = m_aRPackage;
		if (old instanceof ARPackage) {
			((ARPackage) old).nonRecursiveRemoveEcuSwComposition(this);
		}
		// Detaching from a package deletes this element from the database and drops its TresosDB
		// link. Moving from one package to another deletes nothing.
		if (aRPackage == null) {
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if (m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage) m_aRPackage).nonRecursiveAddEcuSwComposition(this);
			}
			// The element takes the new package's TresosDB, which dbSetTresosDB also passes on to
			// children that are already loaded.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * Checks whether the given entity can be used as parent entity
	 *
	 * @param aRPackage parent entity
	 * @throws TresosDBException if entity can not be added
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null) {
			return;
		}
		// A persistent element without a parent counts as a root and cannot be given one. This
		// check comes before the same-database check.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, //
					"Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null//
				&& dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, //
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes the parent entity of this object
	 */
	protected void unsetAllARPackage() throws TresosDBException { setARPackage(null); }

	/**
	 * Returns the parent entity of this object
	 *
	 * @return the parent entity
	 */
	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	/**
	 * Checks whether the parent package is set.
	 *
	 * @return true, if the parent element is set, false, if it is not set (null is not a valid parent element)
	 */
	@Override
	public boolean isARPackageValid() throws TresosDBException {
		return getARPackage() != null;
	}

	/**
	 * Checks whether the feature 'aRPackage' is optional.
	 *
	 * @return {@code true} if 'aRPackage' is optional, {@code false} for non-optional element
	 */
	@Override
	public boolean isARPackageOptional() { return true; }

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
		// Nothing to store here: the parent relation is maintained by the parent package
	}

	/**
	 * Clearing the parent deletes this element's row and its links, since dbSetARPackage stores
	 * nothing of its own. dbDelete also reaches this path, because it clears the parent through
	 * unsetAllARPackage.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete();
	}

	/**
	 * Loads a referenced object from database.
	 *
	 * @param recurse if {@code true}, all referenced objects are loaded recursively
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor) {
				// With recurse, the parent link is loaded again even if slot 3 is flagged.
				if (!recurse && cache.isLoaded(dbGetType(), 3)) {
					return;
				}

				List<String> dbLoadAttributesARPackage =
						Arrays.asList("category", "shortName", "uuid");

				PreparedStatement query = accessor.getPreparedStatement("EcuSwComposition_dbLoadARPackage");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("EcuSwComposition_dbLoadARPackage",//
								accessor.createSelectIdsFromJoin(
										"CMN_ARPackage",//
										"ID", null, //
										"SWC_EcuSwComposition", "ID",
										"ARPackage_EcuSwComposition_ID",
										dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
					}

					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
					// The field is reset before distribution, so this element has no package
					// unless some row names one for its ID.
					m_aRPackage = null;
					boolean isDbClassLoadEcuSwComposition = false;

					for (Pair<Long, IARPackage> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IEcuSwComposition other = (IEcuSwComposition) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadEcuSwComposition) {
							EcuSwComposition.dbClassLoadEcuSwComposition(m_tresosDB, false);
							isDbClassLoadEcuSwComposition = true;
							other = (IEcuSwComposition) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof EcuSwComposition) {
							((EcuSwComposition) other).m_aRPackage = referencedId.getLast();
						}
					}

					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Saves a referenced object to database.
	 *
	 * @throws TresosDBException
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_aRPackage != null) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}


	/*
	 * Model access methods (Used by generic type elements)
	 */

	/**
	 * Returns a list of class types that can be used as parent elements.
	 *
	 * @return list of class types
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	/**
	 * Returns the parent entity of this object.
	 *
	 * @return the parent entity
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = ((IClassEntity) getARPackage());
		if (parent != null) { // In case the package is set, the parent is returned.
			return parent;
		}
		return null;
	}

	/**
	 * Checks whether this object has a parent. This method is syntactic sugar for {@code modelGetParent() != null}
	 *
	 * @return true, if the parent element is set, false, if it is not set (null is not a valid parent element)
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Creates a new instance of this model element
	 *
	 * @return newly created element
	 */
	@Override
	public IClassEntity newInstance() {
		return new EcuSwComposition();
	}

	/**
	 * Returns the name of the specified child within the AUTOSAR model, or {@code null} if it is not a child of this
	 * object.
	 *
	 * @param entity child element
	 * @return role name of child
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IServiceComponentPrototype && entity.modelGetParent() == this) {
			return "component";
		}
		if (entity instanceof IServiceConnectorPrototype && entity.modelGetParent() == this) {
			return "connector";
		}
		return null;
	}

	/**
	 * Checks whether this object can contain further elements, e.g. non-leaf objects.
	 *
	 * @return true, for non-leaf objects, false for leaf objects
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/**
	 * Gets the names of all children that this element can have
	 *
	 * @return list of all names
	 */
	@Override
	public List<String> modelGetChildNames() {
		// The list is built once on first use and is handed out unmodifiable.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("component", "connector");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Returns an iterative List of all child elements.
	 *
	 * @return list of all child elements
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Components come before connectors.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getComponents_().values());
		results.addAll(getConnectors_().values());
		return results;
	}

	/**
	 * Returns an iterative List of all child elements of a given name.
	 *
	 * @param name name of the children
	 * @return list of all child elements
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "component":
				results.addAll(getComponents_().values());
				break;
			case "connector":
				results.addAll(getConnectors_().values());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Adds a new child element for this object
	 *
	 * @param name  name of the children
	 * @param child child element
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "component":
				if (!(child instanceof IServiceComponentPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
							"child is not derived from " + IServiceComponentPrototype.class.getSimpleName());
				}
				addComponent((IServiceComponentPrototype) child);
				break;
			case "connector":
				if (!(child instanceof IServiceConnectorPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
							"child is not derived from " + IServiceConnectorPrototype.class.getSimpleName());
				}
				addConnector((IServiceConnectorPrototype) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"Unknown child type " + name);
		}
	}

	/**
	 * Removes a child element from this object
	 *
	 * @param name  name of the children
	 * @param child child element
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "component":
				if (!(child instanceof IServiceComponentPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
							"child is not derived from " + IServiceComponentPrototype.class.getSimpleName());
				}
				removeComponent((IServiceComponentPrototype) child);
				break;
			case "connector":
				if (!(child instanceof IServiceConnectorPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
							"child is not derived from " + IServiceConnectorPrototype.class.getSimpleName());
				}
				removeConnector((IServiceConnectorPrototype) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"Unknown child type " + name);
		}
	}


	/**
	 * Checks whether a child element can only exist once for this object
	 *
	 * @param name name of the children
	 * @return true if only a single child can exist, false, if multiple child elements are possible
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "component":
				return false;
			case "connector":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"Unknown child type " + name);
		}
	}

	/**
	 * Checks whether a child list of this type is split according to the atp-splitable feature of AUTOSAR
	 *
	 * @param name name of the children
	 * @return true if the list is split, false, if it is not split
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "component":
				return false;
			case "connector":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"Unknown child type " + name);
		}
	}

	/**
	 * Checks whether a list of elements is ordered or not
	 *
	 * @param name name of the child elements
	 * @return true, if elements are ordered, false, if not
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "component":
				return false;
			case "connector":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"Unknown child type " + name);
		}
	}

	/**
	 * Sorts the elements of a child list
	 *
	 * @param name       name of the child elements
	 * @param comparator comparator
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			case "component":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "connector":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns class type of the specified children within the AUTOSAR model.
	 *
	 * @param name children collection name
	 * @return class of child
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "component":
				return IServiceComponentPrototype.class;
			case "connector":
				return IServiceConnectorPrototype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	/**
	 * Gets the names of all references that this element can have
	 *
	 * @return list of all names
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("ecuExtract");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Returns an iterative List of all reference elements.
	 *
	 * @return list of all reference elements
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getEcuExtract() != null) {
			results.add(((IClassEntity) getEcuExtract()));
		}
		return results;
	}

	/**
	 * Returns an iterative List of all referenced elements of a given name.
	 *
	 * @param name name of the references
	 * @return list of all reference elements
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "ecuExtract":
				if (getEcuExtract() != null) {
					results.add(((IClassEntity) getEcuExtract()));
				}
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"Unknown reference type " + name);
		}
	}

	/**
	 * Checks whether a referenced element is split according to the atp-splitable feature
	 *
	 * @param name name of the references
	 * @return true if the referenced element is split, false, if it is not split
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "ecuExtract":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"Unknown reference type " + name);
		}
	}

	/**
	 * Checks whether a reference is an original AUTOSAR reference
	 *
	 * @param name name of the references
	 * @return true if the referenced element is original, else false
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "ecuExtract":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"Unknown reference type " + name);
		}
	}

	/**
	 * Checks whether a list of references is ordered or not
	 *
	 * @param name name of the reference elements
	 * @return true, if elements are ordered, false, if not
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "ecuExtract":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
						"Unknown reference type " + name);
		}
	}

	/**
	 * Sorts the elements of a reference list
	 *
	 * @param name       name of the reference elements
	 * @param comparator comparator
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			case "ecuExtract":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Adds a new reference for this object
	 *
	 * @param name name of the references
	 * @param ref  model element
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "ecuExtract":
				if (!(ref instanceof ISystem)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
							"ref is not derived from " + ISystem.class.getSimpleName());
				}
				setEcuExtract((ISystem) ref);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Removes a reference element from this object
	 *
	 * @param name name of the references
	 * @param ref  model element
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "ecuExtract":
				if (!(ref instanceof ISystem)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
							"ref is not derived from " + ISystem.class.getSimpleName());
				}
				// Any ISystem argument clears the reference, whichever system it is.
				setEcuExtract(null);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Checks whether a referenced element of this reference can only exist once for this object
	 *
	 * @param name name of the references
	 * @return true if only a single child can exist, false, if multiple child elements are possible
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "ecuExtract":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Returns referenced type of the specified references within the AUTOSAR model.
	 *
	 * @param name references collection name
	 * @return class of referenced type
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "ecuExtract":
				return ISystem.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * Gets the names of all attributes that this element can have
	 *
	 * @return list of all names
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "shortName", "uuid");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns the attributes of this object
	 *
	 * @param name attribute name
	 * @return the attribute value
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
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
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Returns a list of all attributes of this object
	 *
	 * @return List of the object attributes
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		return results;
	}

	/**
	 * Sets the value of a single-valued attribute of this object.
	 *
	 * @param name  attribute name
	 * @param value new attribute value
	 */
	@Override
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
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Removes the value of an attribute.
	 *
	 * @param name  attribute name
	 * @param value value to be removed
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value is ignored and the attribute is marked invalid.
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
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Checks whether an attribute can only exist once for this object
	 *
	 * @param name name of the attribute
	 * @return true if only a single child can exist, false, if multiple child elements are possible
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "category":
				return true;
			case "shortName":
				return true;
			case "uuid":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	/**
	 * Returns internal class type of the specified attribute.
	 *
	 * @param name attribute name
	 * @return Class of attribute
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "category":
				return String.class;
			case "shortName":
				return String.class;
			case "uuid":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Verifies this object.
	 *
	 * @param verifier called verifier
	 * @param recursive if {@code true}, child elements are verified too
	 * @param status optional status object where the messages of the detected invalid objects are collected into
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Checks run only with an AbstractVerifier. A null or other verifier only adds a status,
		// and only when status is non-null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyEcuSwComposition(this, status);
			if (recursive) {
				for (IServiceComponentPrototype child : getComponents_().values()) {
					child.verify(verifier, true, status);
				}
				for (IServiceConnectorPrototype child : getConnectors_().values()) {
					child.verify(verifier, true, status);
				}
			}

		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.services.EcuSwComposition"));
			}
		} else {
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
								"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.services.EcuSwComposition"));
			}
		}
	}

	/**
	 * Get the custom attributes definition description on this element
	 *
	 * @return custom attribute definition description on this element
	 */
	@Override
	public java.util.Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EcuSwComposition");
	};

	/**
	 * Returns the attribute definition for the given custom attribute. If the attribute is not defined, <tt>null</tt> is
	 * returned.
	 *
	 * @param attributeName
	 *            the name of the attribute to retrieve the definition for
	 * @return definition for the given custom attribute or <tt>null</tt>, if the attribute is not defined
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EcuSwComposition", attributeName);
	}

	/**
	 * Sets the short name of this object
	 *
	 * @param shortName shortname of the identifiable
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// The call is a no-op for the same instance, for equal text, and for null to null.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
			return;
		}

		// Changing the short name of the object means, that the reference in
		// the hashmap of the parent element has to be updated
		if (!m_dbLoop) {
			// The parent is renamed before super.setShortName, so during renameEcuSwComposition
			// this element still reports its old short name. Both steps run under the parent's
			// lock. A parent that is not an ARPackage is rejected with code 2.
			IEntity parent = getARPackage();
			if (parent != null) {
				if (!(parent instanceof ARPackage)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, //
							"parent is not derived from " + ARPackage.class.getSimpleName());
				}
				synchronized (parent) {
					((ARPackage) parent).renameEcuSwComposition(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}
}
