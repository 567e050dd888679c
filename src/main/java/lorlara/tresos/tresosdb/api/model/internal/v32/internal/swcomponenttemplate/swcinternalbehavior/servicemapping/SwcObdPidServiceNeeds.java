/*
 * Maps one kind of service-needs entity onto rows of the shared CMN_ServiceNeeds table, where the
 * ServiceNeeds_Type column holds a discriminator that tells row types apart, and exposes the
 * entity to a generic, name-driven model API. Static loaders run a prepared statement, turn each
 * matching row into an instance through the entity cache and reflective constructors, and may then
 * load referenced entities. Instance methods load, insert, update or delete the row, joining a
 * transaction that is already open or opening and closing their own. The single containment child,
 * callbackPort, lives in SWC_RoleBasedPPortAssignment, linked by a column in the child's row that
 * points back at this row, and is loaded lazily for every instance at once. Prepared statements
 * are cached in the DatabaseAccessor under fixed names, and most database steps lock on that
 * accessor.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdPidServiceNeeds;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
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
 * Model class for SwcObdPidServiceNeeds, stored in table CMN_ServiceNeeds.
 *
 */
public class SwcObdPidServiceNeeds extends ObdPidServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, ISwcObdPidServiceNeeds, IConstants, IModelElementNames {
	/**
	 * Constructor for programmatical instantiation. Note that an object constructed
	 * by this constructor is only in memory and not in the database. At least the
	 * {@link #dbSetTresosDB(TresosDB) tresosDB} or recursively
	 * {@link #dbSave(TresosDB) saved} must be called to make a programmatically
	 * constructed object persistent.
	 */
	protected SwcObdPidServiceNeeds() {
		// Each new in-memory instance gets a fresh random UUID; newInstance relies on this
		// constructor.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Builds an unsaved instance: Assert.assertNotEmpty rejects a null or empty shortName before
	 * any field is set, and a random UUID is assigned as in the protected constructor.
	 */
	public SwcObdPidServiceNeeds(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	/**
	 * Reports the interface, not this class, as the entity type.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISwcObdPidServiceNeeds.class;
	}

	// constants required to fetch and create from database
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcObdPidServiceNeeds.class);

	// constructor to create from database rows
	@Deprecated
	public SwcObdPidServiceNeeds(TresosDB tresosDB, long id) {
		// dbClassLoadCreateClassSwcObdPidServiceNeeds finds this constructor reflectively by its
		// (TresosDB, long) signature, so the parameter list must not change. The database and id
		// are set before dbLoad, because dbLoad throws when either is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	@Deprecated
	public SwcObdPidServiceNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// The loader picks this four-argument form when it already has attribute names. The
		// caller's ResultSet is read in place on its current row, and dbLoad leaves it open.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns at once when the database is unchanged. Otherwise the base class rebinds this
		// entity, and the callbackPort child, if any, is rebound to the same database.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (m_callbackPort != null) {
			((AbstractARObject)m_callbackPort).dbSetTresosDB(tresosDB);
		}
	}

	// database load
	public static LinkedHashSet<ISwcObdPidServiceNeeds> dbClassLoadSwcObdPidServiceNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every instance of this type. The id-and-type select is built once and then reused
		// from the accessor's statement cache under the name SwcObdPidServiceNeeds_selectIds. Rows
		// whose discriminator does not map to an ISwcObdPidServiceNeeds type are dropped later by
		// dbClassLoadCreateClassSwcObdPidServiceNeeds.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SwcObdPidServiceNeeds_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("SwcObdPidServiceNeeds_selectIds", 
				accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null /* class */));
		}
		return dbClassLoadSwcObdPidServiceNeeds(tresosDB, selectIds, null /* attributes */, recurse);
	}
	/**
	 * Unlike the bulk loader, this calls createPreparedStatement on every call instead of first
	 * asking getPreparedStatement. A failure to bind the id is queued as FAILED_SELECT and yields
	 * null. A missing row or a row of another type also yields null, because the set comes back
	 * empty.
	 */
	public static ISwcObdPidServiceNeeds dbClassLoadSwcObdPidServiceNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwcObdPidServiceNeeds_selectClassById", 
			accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null /* attributes */));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwcObdPidServiceNeeds> loadedClasses = dbClassLoadSwcObdPidServiceNeeds(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads the objects selected by the given statement
	 *
	 * @param tresosDB            TresosDB to load data from
	 * @param statement           query selecting the rows to load
	 * @param attributes          attributes of ORMObject class to load
	 * @param recurse             also load the referenced objects of each loaded object
	 * @return the loaded objects
	 */
	public static LinkedHashSet<ISwcObdPidServiceNeeds> dbClassLoadSwcObdPidServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSwcObdPidServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * When referingIds is given, each loaded object is paired with the value in the last column of
	 * its row, read with getLong. A caller can therefore put an owner id column last in its select
	 * and learn which owner each row belongs to.
	 */
	public static LinkedHashSet<ISwcObdPidServiceNeeds> dbClassLoadSwcObdPidServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcObdPidServiceNeeds>> referingIds) {
		LinkedHashSet<ISwcObdPidServiceNeeds> classes = new LinkedHashSet<ISwcObdPidServiceNeeds>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the walk over its rows run while holding the accessor's lock, and the
			// ResultSet is closed before the lock is released. Loading of referenced objects
			// happens afterwards, outside the lock.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A failed query is not thrown. The error is queued on tresosDB and an empty
					// set is returned, so only the queued errors tell a failure apart from a
					// result with no rows.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// The column count is fetched only when pairs are wanted; the -1 is never used.
				// Example: a select that produces 5 columns pairs each object with getLong(5).
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISwcObdPidServiceNeeds o = dbClassLoadCreateClassSwcObdPidServiceNeeds(tresosDB, result, attributes);
					// null means the row's discriminator is not an ISwcObdPidServiceNeeds type, so
					// that row is skipped and the rest are still read.
					if (o == null) {
						continue;
					}
					// The set keeps first-seen order. An entity already in the cache comes back as
					// the same object, so a repeated id adds no second element.
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISwcObdPidServiceNeeds>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Referenced objects are loaded only for the objects gathered above, one
			// dbLoadReferenced call each.
			if (recurse) {
				for (ISwcObdPidServiceNeeds o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, ISwcObdPidServiceNeeds> dbClassLoadIdentifiableSwcObdPidServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableSwcObdPidServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Works like the set loader but keys objects by short name. If two rows share a short name,
	 * only the later object is kept, at the position of the first, because LinkedHashMap.put
	 * replaces the value without reordering.
	 */
	public static LinkedHashMap<String, ISwcObdPidServiceNeeds> dbClassLoadIdentifiableSwcObdPidServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcObdPidServiceNeeds>> referingIds) {
		LinkedHashMap<String, ISwcObdPidServiceNeeds> classes = new LinkedHashMap<String, ISwcObdPidServiceNeeds>();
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

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISwcObdPidServiceNeeds o = dbClassLoadCreateClassSwcObdPidServiceNeeds(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISwcObdPidServiceNeeds>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			if (recurse) {
				for (ISwcObdPidServiceNeeds o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 must hold the row id and column 2 the discriminator. Every select in this class
	 * passes ID and ServiceNeeds_Type in that order.
	 */
	private static ISwcObdPidServiceNeeds dbClassLoadCreateClassSwcObdPidServiceNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator to a class. The test uses assignability rather
			// than equality, so subtypes of ISwcObdPidServiceNeeds are also accepted.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ISwcObdPidServiceNeeds.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is keyed by ServiceNeeds.class and the id, not by this class. An object
			// already cached under that key is returned as it is, without rereading its columns.
			ISwcObdPidServiceNeeds o = (ISwcObdPidServiceNeeds)accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
			if (o == null) {
				try {
					// Without attribute names, the (TresosDB, long) constructor runs and issues
					// its own select through dbLoad. With attribute names, the four-argument
					// constructor reads the current row of result directly.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class});
						o = (ISwcObdPidServiceNeeds)c.newInstance(new Object[] {
							tresosDB, id});
					} else {
						Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class, ResultSet.class, List.class});
						o = (ISwcObdPidServiceNeeds)c.newInstance(new Object[] {
							tresosDB, id, result, attributes});
					}
					// The object is cached only after construction and loading succeed. Any
					// reflection or constructor failure, including an exception thrown inside
					// dbLoad, surfaces as IllegalStateException.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	@Override
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Preconditions are a non-negative id and a bound database. Breaking either one throws
		// TresosDBException instead of queueing an error.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either the row or the attribute list is missing, both are replaced by an own
			// query over the six fixed attributes, so a caller's ResultSet is never read with a
			// different attribute list. Example: dbLoad() passes null, null and takes this path.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwcObdPidServiceNeeds_selectClassSingleAttributes");
				String[] attrs = new String[] {
					"parameterId", "dataLength", "standard", "shortName", "category", "uuid", 
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SwcObdPidServiceNeeds_selectClassSingleAttributes", 
							accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// The own query has to be advanced to its first row here, while a
					// caller-supplied result must already sit on the row to read. If there is no
					// row, the id is unknown and false is returned.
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
				// The discriminator must equal this class's value exactly. Any other row type is
				// queued as INVALID_TYPE, and none of its attributes are read.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			int idx;
			try {
				// m_dbLoop stays true while the setters below run and is reset in finally. Any
				// dbSave reached while it is set returns at once, so loading cannot trigger a
				// write of half-loaded values.
				m_dbLoop = true;

				// single attributes
				idx = attributes.indexOf("parameterId") + 3;
				// Attribute columns start at 3, after ID and the discriminator: parameterId at
				// list index 0 reads column 3, and uuid at index 5 reads column 8. A column whose
				// metadata type is Types.NULL marks the attribute invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// Numeric attributes are stored as VARCHAR text by dbSave and parsed back here
					// with Long.valueOf.
					setParameterId(Long.valueOf(result.getString(idx)));
				} else {
					setParameterIdInvalid();
				}
				idx = attributes.indexOf("dataLength") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setDataLength(Long.valueOf(result.getString(idx)));
				} else {
					setDataLengthInvalid();
				}
				idx = attributes.indexOf("standard") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setStandard(result.getString(idx));
				} else {
					setStandardInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category") + 3;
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

				// Only a ResultSet opened here is closed; one passed in stays open for its owner.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// m_customAttributes is discarded after every successful load, so values held before
			// the load do not survive it.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the two parent links kept by the base class and then the callbackPort child, each
		// without recursion, so only these direct neighbours are loaded.
		dbLoadInternalBehavior(false);
		dbLoadBswModuleDependency(false);
		dbLoadCallbackPort(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an entity that is unbound or never saved. Because null is passed as the
		// database, the three-argument form takes its update branch: its already-saved shortcut
		// only applies when a database is passed.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Asks for attributes and links together. For an object already saved to this database,
		// the three-argument form returns without writing anything.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Ignored while dbLoad is filling fields.
		if (m_dbLoop) {
			return;
		}
		// Moving an already-saved object to a second database is refused. An unsaved object may be
		// saved into any database, which then becomes its own.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH; 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// existing objects in a given database are only saved again for referencing updates
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// From here on, tresosDB is the database in use: the bound one when null was passed,
		// otherwise the passed one, which is also bound to this object before any write.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent, reached through the base class links, must already belong to the same
		// database, so a parent has to be saved before its children. An element with no parent
		// passes this check.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed here. Every early return below skips the
		// commit, and the finally block then rolls the open transaction back. Inside a caller's
		// transaction nothing is committed or rolled back, and failures are only queued.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// DB_SAVE_ASSOCIATIONS on its own rewrites only the link columns and needs the row to
			// exist already.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// update referencing values
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
			} else {
				// A negative m_dbId marks an object that is not yet in the table, so it is
				// inserted. Otherwise its existing row is updated.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcObdPidServiceNeeds_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("SwcObdPidServiceNeeds_insertSingleAttributes", 
								accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type", 
									new String[] {"parameterId", "dataLength", "standard", "shortName", "category", "uuid", }));
						}
						// Parameter 1 is the discriminator, and parameters 2 to 7 follow the
						// insert column list. Invalid attributes become SQL NULL, which dbLoad
						// turns back into invalid. Long values are bound as decimal text; for
						// example, a parameterId of 12 is stored as 12 in a VARCHAR column.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isParameterIdValid()) {
							insertSingleAttributes.setString(2, getParameterId().toString());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isDataLengthValid()) {
							insertSingleAttributes.setString(3, getDataLength().toString());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isStandardValid()) {
							insertSingleAttributes.setString(4, getStandard());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(5, getShortName());
						} else {
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							insertSingleAttributes.setString(6, getCategory());
						} else {
							insertSingleAttributes.setNull(6, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(7, getUuid());
						} else {
							insertSingleAttributes.setNull(7, Types.VARCHAR);
						}
						// Any count other than one inserted row is treated as failure. The error
						// is queued, and the return leaves a transaction opened here to be rolled
						// back.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The new id is read with queryId right after the insert. It must be set
						// before the custom attributes, the cache entry and the child link are
						// written, because all three use it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// save custom attributes
					dbSaveCustomAttributes();

					// The object is registered in the cache under its new id. After that, the
					// callbackPort child is saved and linked to this row with DB_SAVE_ENTITY.
					accessor.getPersistentEntityCache().addEntity(this);

					// save referenced 1:N
					dbSaveCallbackPort(DB_SAVE_ENTITY);

					// save referencing 1:N
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// With DB_SAVE_BOTH the links are written as well. callbackPort therefore
						// passes through dbSetCallbackPort a second time, now with
						// DB_SAVE_ASSOCIATIONS, which also re-saves the child's own links.
						dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcObdPidServiceNeeds_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("SwcObdPidServiceNeeds_updateSingleAttributes", 
								accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", 
									new String [] {"parameterId", "dataLength", "standard", "shortName", "category", "uuid", }));
						}
						// Uses the same parameter layout as the insert, with the row id bound as
						// parameter 8 for the ID column; the discriminator is rewritten too. The
						// update must affect exactly one row.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isParameterIdValid()) {
							updateSingleAttributes.setString(2, getParameterId().toString());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isDataLengthValid()) {
							updateSingleAttributes.setString(3, getDataLength().toString());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isStandardValid()) {
							updateSingleAttributes.setString(4, getStandard());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(5, getShortName());
						} else {
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}
						if (isCategoryValid()) {
							updateSingleAttributes.setString(6, getCategory());
						} else {
							updateSingleAttributes.setNull(6, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(7, getUuid());
						} else {
							updateSingleAttributes.setNull(7, Types.VARCHAR);
						}
						updateSingleAttributes.setLong(8, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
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
	public void dbDelete() throws TresosDBException {
		// An object that is not persistent is left untouched.
		if (!dbIsPersistent()) {
			return;
		}

		// Links are cut first: the callbackPort child is detached and both parent links are
		// cleared, so no row keeps pointing at this one.
		unsetAllCallbackPort();
		unsetAllInternalBehavior();
		unsetAllBswModuleDependency();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row, outside the transaction opened below.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcObdPidServiceNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SwcObdPidServiceNeeds_removeSingleAttributes", 
						accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked, so deleting a row that is already
				// gone is not reported.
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

		// Afterwards the object is unbound and m_dbId is -1. In that state, dbSave inserts a new
		// row into whatever database it is given.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always returns the shared TresosDBFactory instance, whatever database the object is
		// bound to.
		return TresosDBFactory.getInstance();
	}

	//
	// role callbackPort
	//
	private IRoleBasedPPortAssignment m_callbackPort = null;

	/**
	 * Protected wrappers around the public accessors. The getter casts to the concrete
	 * RoleBasedPPortAssignment.
	 */
	protected void setCallbackPort_(IRoleBasedPPortAssignment callbackPort) {
		setCallbackPort(callbackPort);
	}
	protected RoleBasedPPortAssignment getCallbackPort_() {
		dbLoadCallbackPort(false);
		return (RoleBasedPPortAssignment)m_callbackPort;
	}
	@Override
	public void setCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
		// Loads the stored link first, so the comparison and the detach see the database state. A
		// null argument detaches the current child. Otherwise the link is made on the new child's
		// side through nonRecursiveSetSwcObdPidServiceNeeds, and this method never writes
		// m_callbackPort directly.
		dbLoadCallbackPort(false);
		if (m_callbackPort == callbackPort) {
			return;
		}
		// Validation runs after the same-child shortcut, so setting the current child again never
		// fails.
		checkSetCallbackPort(callbackPort);
		if (callbackPort == null) {
			((RoleBasedPPortAssignment)m_callbackPort).nonRecursiveSetSwcObdPidServiceNeeds(null);
		} else {
			((RoleBasedPPortAssignment)callbackPort).nonRecursiveSetSwcObdPidServiceNeeds(this);
		}
	}
	public void nonRecursiveSetCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
		// Writes only this side of the link: it sets the field, stores this id in a non-null
		// child's row, and clears the short-name cache. Passing null clears the field without
		// touching any child row.
		dbLoadCallbackPort(false);
		if (m_callbackPort == callbackPort) {
			return;
		}
		m_callbackPort = callbackPort;
		if (m_callbackPort != null) {
			dbSetCallbackPort(m_callbackPort);
		}
		clearShortNameCache();
	}

	private void checkSetCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
		// Rules for a new child: null is accepted. A child already in a database must have a
		// parent, so a persistent root cannot be adopted. When both sides are bound, they must
		// share one database. An identifiable child must also pass the short-name check against
		// existing children.
		if (callbackPort == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) callbackPort).modelGetParent();
		// a persistent root entity cannot become a child
		if (callbackPort.dbGetTresosDB() != null) {
			if (parent == null) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
			}
		}
		if (dbGetTresosDB() != null && callbackPort.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != callbackPort.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
		if (callbackPort instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) callbackPort);
		}
	}

	protected void unsetAllCallbackPort() throws TresosDBException {
		setCallbackPort(null);
	}

	@Override
	public IRoleBasedPPortAssignment getCallbackPort() throws TresosDBException {
		dbLoadCallbackPort(false);
		return m_callbackPort;
	}

	@Override
	public boolean isCallbackPortValid() throws TresosDBException {
		dbLoadCallbackPort(false);
		return m_callbackPort != null;
	}
	@Override
	public boolean isCallbackPortOptional() {
		// Reported as mandatory, although setCallbackPort still accepts null.
		return false;
	}

	private void dbSetCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
		// Plain link writes use DB_SAVE_BOTH, so a child that is not yet saved is saved together
		// with its links.
		dbSetCallbackPort(callbackPort, DB_SAVE_BOTH);
	}

	private void dbSetCallbackPort(IRoleBasedPPortAssignment callbackPort, int ref) throws TresosDBException {
		// Nothing happens while the owner is unsaved; dbSave reaches this method again once the
		// row exists. An unsaved child is saved first so that it has an id. A saved child is
		// re-saved only when links are being written.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!callbackPort.dbIsPersistent()) {
					((IPersistentEntity)callbackPort).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)callbackPort).dbSave(m_tresosDB, ref);
				}
				long otherId = callbackPort.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwcObdPidServiceNeeds_dbSetCallbackPort");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwcObdPidServiceNeeds_dbSetCallbackPort", 
							accessor.createUpdateRow("SWC_RoleBasedPPortAssignment", "ID", null, 
								new String[] {"RoleBasedPPortAssignment_SwcObdPidServiceNeeds_ID", }));
					}
					// The child's RoleBasedPPortAssignment_SwcObdPidServiceNeeds_ID column
					// receives this id, and parameter 2 selects the child row by its ID. Example:
					// owner id 7 and child id 42 set that column to 7 on row 42.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					// Both SQL and database errors are queued as FAILED_UPDATE instead of being
					// thrown.
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbLoadCallbackPort(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is kept per type, under this type and 21, not per object,
				// because one query fills callbackPort for every instance of this type. With
				// recurse set to true, the load runs again anyway.
				if (!recurse && cache.isLoaded(dbGetType(), 21)) {
					return;
				}
				// Only the role attribute of the child rows is read.
				List<String> dbLoadAttributesCallbackPort = Arrays.asList(
					"role"
				);
				PreparedStatement query = accessor.getPreparedStatement("SwcObdPidServiceNeeds_dbLoadCallbackPort");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwcObdPidServiceNeeds_dbLoadCallbackPort", 
							accessor.createSelectRow("SWC_RoleBasedPPortAssignment", "ID", null, "RoleBasedPPortAssignment_SwcObdPidServiceNeeds_ID", 
								dbLoadAttributesCallbackPort.toArray(new String[dbLoadAttributesCallbackPort.size()])));
					}
					// Each pair holds the owner id, taken from the select's last column, and the
					// loaded child.
					List<Pair<Long, IRoleBasedPPortAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedPPortAssignment>>();
					RoleBasedPPortAssignment.dbClassLoadRoleBasedPPortAssignment(m_tresosDB, query, dbLoadAttributesCallbackPort, recurse, referencedIds);
					// This object's field is cleared first, so it stays null when no child row
					// points at it. Other instances keep their values unless a row names them.
					m_callbackPort = null;
					// load all SwcObdPidServiceNeeds at most once
					boolean isDbClassLoadSwcObdPidServiceNeeds = false;
					for (Pair<Long, IRoleBasedPPortAssignment> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwcObdPidServiceNeeds other = (ISwcObdPidServiceNeeds)cache.getEntity(dbGetType(), id);
						// A missing owner triggers one bulk load of all instances of this type,
						// followed by a second cache lookup; the flag stops further bulk loads for
						// later misses. Example: three children whose owners 3, 5 and 8 are all
						// uncached cost one bulk load, not three.
						if (other == null && !isDbClassLoadSwcObdPidServiceNeeds) {
							dbClassLoadSwcObdPidServiceNeeds(m_tresosDB, false);
							isDbClassLoadSwcObdPidServiceNeeds = true;
							other = (ISwcObdPidServiceNeeds)cache.getEntity(dbGetType(), id);
						}
						// An owner that is still not found, or that belongs to another class, is
						// skipped.
						if (other instanceof SwcObdPidServiceNeeds) {
							((SwcObdPidServiceNeeds)other).m_callbackPort = referencedId.getLast();
						}
					}
					// The flag is set after all owners are filled, so later calls with recurse
					// false stop at the flag check.
					cache.setLoaded(dbGetType(), 21);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveCallbackPort(int ref) throws TresosDBException {
		// Does nothing until this object has a row and a child is set.
		if (dbIsPersistent() && m_callbackPort != null) {
			dbSetCallbackPort(m_callbackPort, ref);
		}
	}

	//
	// model
	//
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the entity types this element may be placed under. modelGetParent, however,
		// follows only the internal behavior and BswModuleDependency links.
		return Arrays.asList(
			IARPackage.class, 
			IAUTOSAR.class, 
			IBswModuleDependency.class, 
			IBswModuleDescription.class, 
			IInternalBehavior.class
		);
	}
	@Override
	public IClassEntity modelGetParent() {
		// Checks the internal behavior link before the BswModuleDependency link and returns the
		// first one that is set. With neither set, the element is treated as a root.
		IClassEntity parent;
		// search in base class
		parent = (IClassEntity)getInternalBehavior();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getBswModuleDependency();
		if (parent != null) {
			return parent;
		}
		// SwcObdPidServiceNeeds has no parent
		return null;
	}
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Returns a blank, unsaved instance with its own UUID and no short name.
		return new SwcObdPidServiceNeeds();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Names a child by its role: only the object currently held as callbackPort gets
		// "callbackPort", and any other entity, even one of the same type, gives null. The call
		// loads the child link.
		if (entity instanceof IRoleBasedPPortAssignment) {
			IRoleBasedPPortAssignment assignment = (IRoleBasedPPortAssignment) entity;
			if (getCallbackPort() == assignment) {
				return "callbackPort";
			}
		}
		return null;
	}

	@Override
	public boolean modelAcceptsChilds() {
		return true;
	}
	/**
	 * Built on first use and then shared by all instances.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"callbackPort"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Holds at most one element, because callbackPort is the only containment role.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// containment reference callbackPort
		IClassEntity callbackPort = (IClassEntity)getCallbackPort();
		if (callbackPort != null) {
			results.add(callbackPort);
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each name-based child method accepts only "callbackPort" and throws TresosDBException
		// with CODE_INVALID_TYPE for any other name.
		switch (name) {
			case "callbackPort":  {
				// containment reference callbackPort
				IClassEntity callbackPort = (IClassEntity)getCallbackPort();
				if (callbackPort != null) {
					results.add(callbackPort);
				}
				break; }
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The child is type-checked before it is set. A second add replaces the current child
		// instead of adding another.
		switch (name) {
			case "callbackPort":  {
				// containment reference callbackPort
				if (!(child instanceof IRoleBasedPPortAssignment)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());
				}
				setCallbackPort((IRoleBasedPPortAssignment)child);
				break; }
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// The passed child is only type-checked; whatever child is currently set is detached.
		switch (name) {
			case "callbackPort":  {
				// containment reference callbackPort
				if (!(child instanceof IRoleBasedPPortAssignment)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());
				}
				setCallbackPort(null);
				break; }
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "callbackPort":  {
				// containment reference callbackPort
				return true; }
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "callbackPort":  {
				// containment reference callbackPort
				return false; }
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "callbackPort":  {
				// containment reference callbackPort
				return false; }
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		// Always throws, because the single callbackPort role is unordered.
		switch (name) {
			case "callbackPort":  {
				// containment reference callbackPort
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "callbackPort":  {
				// containment reference callbackPort
				return IRoleBasedPPortAssignment.class; }
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// This type has no association references: the name list is empty, and every reference
		// lookup by name throws.
		return Collections.emptyList();
	}
	@Override
	public List<IClassEntity> modelGetReferences() {
		// Returns a new empty list on each call, not a shared one.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// no association references
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * Listed in the same order as the table columns and the parameter layout used by dbLoad and
	 * dbSave.
	 */
	private static List<String> s_modelAttributeNames = null;
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"parameterId", 
				"dataLength", 
				"standard", 
				"shortName", 
				"category", 
				"uuid"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns zero or one values: the list is empty when the attribute is invalid.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "parameterId":  {
				if (isParameterIdValid()) {
					results.add(getParameterId());
				}
				break; }
			case "dataLength":  {
				if (isDataLengthValid()) {
					results.add(getDataLength());
				}
				break; }
			case "standard":  {
				if (isStandardValid()) {
					results.add(getStandard());
				}
				break; }
			case "shortName":  {
				if (isShortNameValid()) {
					results.add(getShortName());
				}
				break; }
			case "category":  {
				if (isCategoryValid()) {
					results.add(getCategory());
				}
				break; }
			case "uuid":  {
				if (isUuidValid()) {
					results.add(getUuid());
				}
				break; }
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	@Override
	public List<Object> modelGetAttributes() {
		// Invalid attributes are skipped, so positions are not fixed. For example, when
		// parameterId is invalid, the first entry is dataLength.
		List<Object> results = new LinkedList<Object>();
		// single value attribute parameterId
		if (isParameterIdValid()) {
			results.add(getParameterId());
		}

		// single value attribute dataLength
		if (isDataLengthValid()) {
			results.add(getDataLength());
		}

		// single value attribute standard
		if (isStandardValid()) {
			results.add(getStandard());
		}

		// single value attribute shortName
		if (isShortNameValid()) {
			results.add(getShortName());
		}

		// single value attribute category
		if (isCategoryValid()) {
			results.add(getCategory());
		}

		// single value attribute uuid
		if (isUuidValid()) {
			results.add(getUuid());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// Values are cast to the type given by modelGetAttributeType, and a value of another type
		// fails with ClassCastException. Adding replaces any earlier value, because all six
		// attributes are single-valued.
		switch (name) {
			case "parameterId":  {
				setParameterId((Long)value);
				break; }
			case "dataLength":  {
				setDataLength((Long)value);
				break; }
			case "standard":  {
				setStandard((String)value);
				break; }
			case "shortName":  {
				setShortName((String)value);
				break; }
			case "category":  {
				setCategory((String)value);
				break; }
			case "uuid":  {
				setUuid((String)value);
				break; }
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is never compared; the attribute is marked invalid whatever was
		// passed.
		switch (name) {
			case "parameterId":  {
				setParameterIdInvalid();
				break; }
			case "dataLength":  {
				setDataLengthInvalid();
				break; }
			case "standard":  {
				setStandardInvalid();
				break; }
			case "shortName":  {
				setShortNameInvalid();
				break; }
			case "category":  {
				setCategoryInvalid();
				break; }
			case "uuid":  {
				setUuidInvalid();
				break; }
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "parameterId":  {
				return true; }
			case "dataLength":  {
				return true; }
			case "standard":  {
				return true; }
			case "shortName":  {
				return true; }
			case "category":  {
				return true; }
			case "uuid":  {
				return true; }
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public Class<?> modelGetAttributeType(String name) {
		// parameterId and dataLength are Long in memory, even though they are stored as text in
		// the table.
		switch (name) {
			case "parameterId":  {
				return Long.class; }
			case "dataLength":  {
				return Long.class; }
			case "standard":  {
				return String.class; }
			case "shortName":  {
				return String.class; }
			case "category":  {
				return String.class; }
			case "uuid":  {
				return String.class; }
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Verification is not carried out for this type. With a null status, the call does nothing
		// at all.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdPidServiceNeeds"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the literal
		// entity name SwcObdPidServiceNeeds.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcObdPidServiceNeeds");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Single-definition form of the same lookup, keyed additionally by attributeName.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcObdPidServiceNeeds", attributeName);
	}
}
