/*
 * Maps one operation prototype onto a row of SWC_OperationPrototype and holds four kinds of data:
 * three string attributes (category, shortName, uuid), an ordered map of contained argument
 * prototypes keyed by short name, a set of referenced application errors kept in the
 * REF_OperationPrototype_possibleError link table, and a parent client-server interface. The
 * static dbClassLoad methods run a query, reuse instances already in the accessor's
 * PersistentEntityCache and build new ones that fill their attributes through dbLoad. Each
 * association is loaded lazily for the whole class at once: the first load reads the rows of every
 * operation, routes them to their owners and sets a per-type loaded flag in the cache. dbSave
 * inserts or updates the row inside a transaction and then writes associations, while dbDelete
 * first detaches arguments, error references and parent. Mutators keep both ends of a link
 * consistent by calling the nonRecursive methods of the other side.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.internal.util.EntityUtils;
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
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Ties the instance to its row through the inherited fields m_tresosDB and m_dbId, and uses the
 * inherited m_dbLoop flag to tell the setters and dbSave that attributes are being filled from the
 * database.
 */
public class OperationPrototype
	extends AbstractIdentifiable
	implements
		IPersistentEntity,
		IIdentifiableClassEntity,
		IOperationPrototype,
        IConstants,
		IModelElementNames
{

	/**
	 * Used by newInstance; assigns a random UUID but leaves the short name unset, unlike the
	 * public constructor, which insists on one.
	 */
	protected OperationPrototype()
	{
		super();
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Assert.assertNotEmpty rejects a null or empty short name before any field is set. No
	 * database is attached here; one is adopted later through dbSave or by setting a parent
	 * client-server interface.
	 */
	public OperationPrototype(String shortName)
	{
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * getClassType reports the public interface, whereas dbGetType reports the implementation
	 * class; the latter is the key for PersistentEntityCache lookups and for the per-type loaded
	 * flags of the lazy association loads.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IOperationPrototype.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return OperationPrototype.class;
	}

	/**
	 * Binds to an existing row and loads its attributes at once with a separate query; dbLoad
	 * throws when id is negative or tresosDB is null.
	 */
	@Deprecated
	public OperationPrototype(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * Reads the attributes from the caller's ResultSet instead of querying; the cursor must
	 * already be on the row, and attributes must list the selected columns in order after the ID
	 * column.
	 */
	@Deprecated
	public OperationPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	/**
	 * The identity check ends the recursion when the database is unchanged. Only contained
	 * arguments are switched along; referenced application errors and the parent are not touched
	 * here.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB) {
			return;
		}

		// Recursively set
		super.dbSetTresosDB(tresosDB);

		// m_arguments stays null until the argument map has been loaded or created, so before that
		// there is nothing to propagate.
		if (m_arguments != null) {
			for (IArgumentPrototype child : m_arguments.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads every row of SWC_OperationPrototype. The select-IDs statement is cached in the
	 * accessor under a fixed key and built only on the first call. Passing null attributes makes
	 * each newly created instance run its own attribute query through dbLoad.
	 */
	public static LinkedHashSet<IOperationPrototype> dbClassLoadOperationPrototype(
		TresosDB tresosDB,
        boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("OperationPrototype_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
					"OperationPrototype_selectIds",
					accessor.createSelectIds(
							"SWC_OperationPrototype",
							"ID",
                        null, null));
		}

		return dbClassLoadOperationPrototype(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads single instance of class from database
	 *
	 * @return null if no row was returned
	 */
	public static IOperationPrototype dbClassLoadOperationPrototype(
		TresosDB tresosDB,
		long id,
        boolean recurse)
		throws TresosDBException
	{
		// Loads the single row with the given id and returns null when no row comes back or when
		// binding the id fails.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Unlike the other statements, this one is created on every call under the key
		// OperationPrototype_selectClassById instead of being fetched first with
		// getPreparedStatement.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"OperationPrototype_selectClassById",
				accessor.createSelectRowById(
						"SWC_OperationPrototype",
						"ID",
                    null, null));

		try {
			// A failure to bind the id is queued on tresosDB and answered with null rather than
			// thrown.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IOperationPrototype> loadedClasses =
            dbClassLoadOperationPrototype(tresosDB, selectClassById, null, recurse);
		// Takes the first element of the set, so null covers both an empty result and a failed
		// query.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Shortcut that collects no owner ids.
	 */
	public static LinkedHashSet<IOperationPrototype> dbClassLoadOperationPrototype(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
        boolean recurse)
	{
		return dbClassLoadOperationPrototype(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Turns each row of the statement's result into an entity and optionally records, per row, the
	 * id of the entity that refers to it. Errors are queued on tresosDB rather than thrown, so the
	 * caller always gets a set, possibly empty or partly filled.
	 */
	public static LinkedHashSet<IOperationPrototype> dbClassLoadOperationPrototype(
		TresosDB tresosDB,
		PreparedStatement statement,
		List<String> attributes,
		boolean recurse,
		List<Pair<Long, IOperationPrototype>> referingIds)
	{
		// A LinkedHashSet keeps the row order; when two rows resolve to the same cached instance,
		// that instance appears once.
		LinkedHashSet<IOperationPrototype> classes = new LinkedHashSet<IOperationPrototype>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor across execution and iteration keeps other code
			// synchronized on the same accessor from running its statements while this ResultSet
			// is open.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				// A null result yields the empty set without queuing an error here.
				if (result == null) {
					return classes;
				}

				// The referring id is read from the last column of each row; with five columns,
				// for example, getLong(5). The metadata is only consulted when the caller asked
				// for referingIds.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					// A null entity means reading the ID column failed and the error is already
					// queued; the row is skipped.
					IOperationPrototype o = dbClassLoadCreateClassOperationPrototype(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}

					classes.add(o);

					if (referingIds != null) {
						// Each pair holds (referring id, entity), which the association loaders
						// use to route the entity to the owning operation instance.
						referingIds.add(new Pair<Long, IOperationPrototype>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Runs after the result is closed and the lock is released; every loaded entity then
			// loads its own three associations.
			if (recurse) {
				for (IOperationPrototype o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// An SQLException during iteration stops the loop; whatever was collected before it is
			// still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Same as the set variant, but keyed by short name; used where callers need name lookup.
	 */
	public static LinkedHashMap<String, IOperationPrototype> dbClassLoadIdentifiableOperationPrototype(
		TresosDB tresosDB,
        PreparedStatement statement,
        List<String> attributes,
        boolean recurse)
	{
		return dbClassLoadIdentifiableOperationPrototype(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IOperationPrototype> dbClassLoadIdentifiableOperationPrototype(
		TresosDB tresosDB,
        PreparedStatement statement,
        List<String> attributes,
        boolean recurse,
        List<Pair<Long, IOperationPrototype>> referingIds)
	{
		// Rows with the same short name overwrite each other in the map, the last one winning,
		// although every row is still appended to referingIds.
		LinkedHashMap<String, IOperationPrototype> classes = new LinkedHashMap<String, IOperationPrototype>();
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

				// As in the set variant, the referring id comes from the last column of the row.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IOperationPrototype o = dbClassLoadCreateClassOperationPrototype(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}

					// The key is read after the entity has loaded its attributes, so an invalid
					// short name ends up as a null key.
					classes.put(o.getShortName(), o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IOperationPrototype>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Recursion happens after the result is closed and outside the accessor lock.
			if (recurse) {
				for (IOperationPrototype o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Column 1 always holds the row id. The cache lookup guarantees one instance per id, so
	 * repeated loads return the same object and leave its in-memory state as it is.
	 */
	private static IOperationPrototype dbClassLoadCreateClassOperationPrototype(
		TresosDB tresosDB,
		ResultSet result,
		List<String> attributes)
		throws TresosDBException
	{
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IOperationPrototype o = (IOperationPrototype)accessor.getPersistentEntityCache().getEntity(OperationPrototype.class, id);
			if (o == null) {
				// Without an attribute list the deprecated constructor issues its own query; with
				// one it reads the row the cursor is on.
				if (attributes == null) {
					o = new OperationPrototype(tresosDB, id);
				} else {
					o = new OperationPrototype(tresosDB, id, result, attributes);
				}
				// Registering the new instance lets later loads and the association routing find
				// this same object by id.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			// Queued and answered with null, which the callers treat as a row to skip.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Always runs a dedicated query, because both arguments are null.
	 */
	@Override
	public boolean dbLoad()
		throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Fills category, shortName and uuid from a result row. Returns false when the row is missing
	 * or a query fails, with the error queued, and throws when the entity is not bound to a
	 * database row.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		// These two preconditions throw rather than queue, since without an id or a database there
		// is nothing to query.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A caller must pass both result and attributes to reuse its row; if either is
			// missing, a dedicated query is run and attributes is replaced.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("OperationPrototype_selectClassSingleAttributes");

				// The array order fixes the column positions of the dedicated statement, and it is
				// also the list the index lookups below search.
				String[] attrs = {
					"category",
					"shortName",
					"uuid"
				};
				try {
					if (stmnt == null) {
							stmnt = accessor.createPreparedStatement(
								"OperationPrototype_selectClassSingleAttributes",
								accessor.createSelectRowById(
									"SWC_OperationPrototype",
									"ID",
									null,
									attrs));
					}

					// Replaces the caller's list so the index computation below matches the
					// columns of this statement.
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					if (result == null) {
						return false;
					}

					// No row for m_dbId gives false and leaves the attributes as they were.
					if (!result.next()) {
						return false;
					}
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// While m_dbLoop is true, setShortName skips the parent rename and dbSave returns
				// at once, so filling the fields never writes back to the database or touches the
				// parent. The finally block clears it on every path.
				m_dbLoop = true;

				int idx;
				// The column index is the position in attributes plus 2, because column 1 holds
				// the ID and JDBC columns count from 1; with the list category, shortName, uuid,
				// shortName sits at position 1 and is read from column 3.
				idx = attributes.indexOf("category") + 2;
				// When the column's reported SQL type is Types.NULL, the attribute is marked
				// invalid instead of being set.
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

				// Only a ResultSet opened here is closed; a caller's result stays open so its
				// iteration can go on.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Reached only after a successful read; the early returns above leave
			// m_customAttributes as it was.
			m_customAttributes = null;
			return true;
		}

	}

	/**
	 * Each association load below is non-recursive; once one instance has triggered a load for the
	 * class, the same call on every other instance only checks the loaded flag.
	 */
	@Override
	public void dbLoadReferenced()
		throws TresosDBException
	{
		// Containments must be loaded, to check if they already exist in memory
		// Refs must be loaded to check if they already exist in DB
		dbLoadPossibleError(false);

		dbLoadArgument(false);

		dbLoadClientServerInterface(false);

	}

	/**
	 * Does nothing for an entity without a database or without a row; a first save has to go
	 * through an overload that supplies a TresosDB. Passing null below makes the full overload use
	 * m_tresosDB.
	 */
	@Override
	public void dbSave()
		throws TresosDBException
	{
		if (m_tresosDB == null) {
			return;
		}

		if (m_dbId < 0) {
			return;
		}

		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves the entity and its associations into the given database, adopting it when none is set
	 * yet.
	 */
	@Override
	public void dbSave(
		TresosDB tresosDB)
		throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Writes the attribute row and, depending on the bits in refs, the associations. Failures of
	 * individual statements are queued on m_tresosDB; only state errors and wrong parameters
	 * throw.
	 */
	@Override
	public void dbSave(
		TresosDB tresosDB,
		int refs)
		throws TresosDBException
	{
		// A save triggered while dbLoad is filling fields is ignored.
		if (m_dbLoop) {
			return;
		}

		// An entity that already has a row in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must share at least one bit with DB_SAVE_BOTH; zero is rejected.
		if ((refs&DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Object was already saved into current database
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// Null means the current database; otherwise the given one is adopted before anything is
		// written.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent must belong to the same database, so a parent client-server interface has to
		// be saved before its operations; an entity without a parent skips this check.
		IEntity parentEntity =  (IEntity)modelGetParent();
		if (parentEntity != null)
		{
			if (parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(
					TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
			}
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is only opened, committed and rolled back here when the caller has none
		// open, so a save nested inside an outer save joins that outer transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// Association-only pass: the row must already exist, and only error links, argument
			// rows and the parent are written.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(
						TresosDBException.CODE_STATE,
						"Entity is not persistent");
				}

				dbSavePossibleError(DB_SAVE_ASSOCIATIONS);

				dbSaveArgument(DB_SAVE_ASSOCIATIONS);

				dbSaveClientServerInterface(DB_SAVE_ASSOCIATIONS);

			// Object is not saved in database
			} else
			if (m_dbId < 0)
			{

			// Insert branch for an entity without a row yet. The statement is cached under a fixed
			// key; its three parameters follow the order category, shortName, uuid of the column
			// array.
			PreparedStatement insertSingleAttributes =
				accessor.getPreparedStatement("OperationPrototype_insertSingleAttributes");
			try {
				if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
							"OperationPrototype_insertSingleAttributes",
							accessor.createInsertRow(
								"SWC_OperationPrototype",
								null,
							new String[] {
								"category",
								"shortName",
								"uuid",
							 }));
				}

				// Invalid attributes are stored as SQL NULL, which dbLoad later reads back as
				// invalid.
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

				int rowsUpdated = accessor.executeUpdate(insertSingleAttributes);
				// Anything other than exactly one inserted row is queued as a failure; the return
				// skips the commit, so the finally block rolls back a transaction opened here.
				if (rowsUpdated != 1) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
						"Failed to add " + getClass().getSimpleName() + " to database"));
					return;
				}

				// The generated key becomes m_dbId; from here on the entity counts as having a row
				// and child rows can refer to it.
				m_dbId = accessor.queryId();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
			// Custom attributes are written only once the id is known.
			dbSaveCustomAttributes();

			// Registered before the children are saved so that id lookups during their saves find
			// this instance.
			accessor.getPersistentEntityCache().addEntity(this);

			// With DB_SAVE_ENTITY, each argument lacking a row is saved and its owner column is
			// pointed at this row; association links wait for the pass below.
			dbSaveArgument(DB_SAVE_ENTITY);

			// The association pass runs only when refs includes the DB_SAVE_ASSOCIATIONS bit.
			if ((refs&DB_SAVE_ASSOCIATIONS) != 0) {
				dbSavePossibleError(DB_SAVE_ASSOCIATIONS);

				dbSaveArgument(DB_SAVE_ASSOCIATIONS);

				dbSaveClientServerInterface(DB_SAVE_ASSOCIATIONS);

			}

			} else
			{
				// Update branch for an entity that already has a row: the same three parameters,
				// plus the ID as parameter 4 for the WHERE clause.
				PreparedStatement updateSingleAttributes =
				accessor.getPreparedStatement("OperationPrototype_updateSingleAttributes");
			try {
				if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
							"OperationPrototype_updateSingleAttributes",
							accessor.createUpdateRow(
								"SWC_OperationPrototype",
								"ID",
								null,
							new String[] {
								"category",
								"shortName",
								"uuid",
							 }));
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

				updateSingleAttributes.setLong(4, m_dbId);

				int rowsUpdated = accessor.executeUpdate(updateSingleAttributes);
				// A count other than one, for example zero when the row was deleted elsewhere, is
				// queued and, as on insert, leaves the transaction to the rollback in finally.
				if (rowsUpdated != 1) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
						"Failed to update row " + m_dbId + " of SWC_OperationPrototype"));
					return;
				}

			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
			}

			// Commits only a transaction opened by this call; an outer caller commits its own.
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Runs after a commit as well; the hasTransaction check on the accessor keeps it from
			// rolling back work that was already committed.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Detaches all dependents, then removes the row and unbinds the entity; an entity without a
	 * row is left alone.
	 */
	@Override
	public void dbDelete()
		throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		// Delete depending objects
		unsetAllArgument();

		// Clears every link row of this operation to application errors.
		unsetAllPossibleError();

		// Setting the parent to null leads through nonRecursiveSetClientServerInterface to
		// dbUnsetClientServerInterface, which calls dbDelete again; that nested call removes the
		// row and resets m_tresosDB and m_dbId.
		unsetAllClientServerInterface();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// Custom attributes go first so that nothing is left pointing at the row removed below.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes =
					accessor.getPreparedStatement("OperationPrototype_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
						"OperationPrototype_removeSingleAttributes",
						accessor.deleteRowById(
							"SWC_OperationPrototype",
							"ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked, so a missing row passes without an
				// error.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// The cache entry is dropped even when the delete was only queued as an error.
		accessor.getPersistentEntityCache().removeEntity(this);

		// Detach from database
		m_tresosDB = null;
		// A negative id marks the entity as having no row; dbLoad refuses it and dbSave() treats
		// it as never saved.
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Null means the error references have not been loaded yet; dbLoadPossibleError replaces it
	 * with a set, empty if need be.
	 */
	private LinkedHashSet<IApplicationError> m_possibleErrors = null;
	/**
	 * Replaces all references by removing each current one and adding the new ones, so each change
	 * goes through the same checks and link-row writes as single calls.
	 */
	protected void setPossibleErrors_(Set<IApplicationError> possibleErrors)
	{
		Set<? extends IApplicationError> entities = getPossibleErrors();
		if (entities != null) {
			// Iterates over a copy because removePossibleError changes the set behind the
			// unmodifiable view.
			for (IApplicationError entity : new ArrayList<IApplicationError>(entities)) {
				removePossibleError(entity);
			}
		}
		if (possibleErrors != null) {
			for (IApplicationError entity : possibleErrors) {
				addPossibleError(entity);
			}
		}
	}
	/**
	 * Casts through Object to expose the same set under the implementation type; no copy is made.
	 */
	protected LinkedHashSet<ApplicationError> getPossibleErrors_()
	{
		dbLoadPossibleError(false);

		checkPossibleError();

		@SuppressWarnings("unchecked")
		Set<ApplicationError> result = (LinkedHashSet<ApplicationError>)(Object)m_possibleErrors;
		return (LinkedHashSet<ApplicationError>)result;
	}
	/**
	 * Adding a reference already held is a no-op. Otherwise it is put into memory first and then
	 * written as a link row if this entity has a database row.
	 */
	@Override
	public void addPossibleError(IApplicationError possibleError)
		throws TresosDBException
	{
		Assert.assertNotNull("possibleError", possibleError);

		dbLoadPossibleError(false);
		if (m_possibleErrors.contains(possibleError)) {
			return;
		}
		// Rejects a reference to an error that lives in a different database; an error without a
		// database passes.
		checkAddPossibleError(possibleError);

		m_possibleErrors.add(possibleError);

		dbSetPossibleError(possibleError);
	}
	/**
	 * Both sides must be bound to databases for the check to apply; when either is not, the
	 * reference is accepted.
	 */
	private void checkAddPossibleError(
		IApplicationError possibleError)
		throws TresosDBException
	{
		if ((dbGetTresosDB() != null) && (possibleError.dbGetTresosDB() != null) && (dbGetTresosDB() != possibleError.dbGetTresosDB())) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removing an absent reference is a no-op; otherwise the memory entry goes first and the link
	 * row after it.
	 */
	@Override
	public void removePossibleError(IApplicationError possibleError)
		throws TresosDBException
	{
		Assert.assertNotNull("possibleError", possibleError);

		dbLoadPossibleError(false);
		if (!m_possibleErrors.contains(possibleError)) {
			return;
		}

		m_possibleErrors.remove(possibleError);

		dbUnsetPossibleError(possibleError);
	}

	/**
	 * The saved set is only needed to clean up the tracking set; the link rows are deleted by
	 * owner id in one statement.
	 */
	protected void unsetAllPossibleError()
		throws TresosDBException
	{
		Set<? extends IApplicationError> possibleErrors = m_possibleErrors;
		m_possibleErrors = null; // Set to null before calling dependencies
		dbUnsetPossibleError(possibleErrors);
	}
	/**
	 * Loads if needed, drops dangling references, then hands out a read-only view of the live set.
	 */
	@Override
	public Set<? extends IApplicationError> getPossibleErrors()
		throws TresosDBException
	{
		dbLoadPossibleError(false);
		checkPossibleError();
		return Collections.unmodifiableSet(m_possibleErrors);
	}
	/**
	 * Only when this entity has a row are references to errors that no longer have a row removed,
	 * both from memory and from the link table.
	 */
	private void checkPossibleError()
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			Set<IApplicationError> dangling = null;
			for (IApplicationError possibleError : m_possibleErrors) {
				if (!possibleError.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IApplicationError>();
					}
					dangling.add(possibleError);
				}
			}
			if (dangling != null) {
				m_possibleErrors.removeAll(dangling);
				dbUnsetPossibleErrors_Dangling(dangling);
			}
		}
	}
	@Override
	public boolean isPossibleErrorOptional()
	{
		return true;
	}
	/**
	 * Writes with both save bits, the default for single adds.
	 */
	private void dbSetPossibleError(IApplicationError possibleError)
		throws TresosDBException
	{
		dbSetPossibleError(possibleError, DB_SAVE_BOTH);
	}

	/**
	 * Tracks which error links already have a row in the link table, so that repeated saves insert
	 * no duplicates.
	 */
	private HashSet<IApplicationError> m_dbIsSetPossibleErrors = new HashSet<IApplicationError>(4);
	private void dbSetPossibleError(IApplicationError possibleError, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Unlike arguments, referenced errors are not saved on demand; referencing one
				// without a row throws with the path of this entity.
				if (!possibleError.dbIsPersistent())
				{
					throw new TresosDBException(
						TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"OperationPrototype",
							"possibleError",
							getNearestIdentifiableAsPath(),
							"IApplicationError"));
				}

				// The insert is skipped when the link is already tracked.
				if (!m_dbIsSetPossibleErrors.contains(possibleError))
				{
					long otherId = possibleError.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("OperationPrototype_dbSetPossibleError");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
								"OperationPrototype_dbSetPossibleError",
								accessor.createInsertRow(
									"REF_OperationPrototype_possibleError",
									null,
									new String[] {
										"ID",
										"OperationPrototype_PossibleError_ID"}));
						}

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);

						// Tracking is updated only after a successful insert; on failure the error
						// is queued and the next save tries again.
						m_dbIsSetPossibleErrors.add(possibleError);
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
	 * Deletes the one link row keyed by both ids, and only if the link was tracked; the tracking
	 * entry is dropped in every case.
	 */
	private void dbUnsetPossibleError(IApplicationError possibleError)
	{
		if (dbIsPersistent()
			&& possibleError.dbIsPersistent()
			&& m_dbIsSetPossibleErrors.contains(possibleError))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("OperationPrototype_dbUnSetPossibleError");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"OperationPrototype_dbUnSetPossibleError",
							accessor.deleteRowById2(
								"REF_OperationPrototype_possibleError",
								"ID",
								"OperationPrototype_PossibleError_ID"));
					}

					query.setLong(1, m_dbId);
					query.setLong(2, possibleError.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPossibleErrors.remove(possibleError);
	}

	/**
	 * Deletes this operation's link rows through a statement built by deleteRowByExclusionSelect
	 * over the link table and SWC_ApplicationError, bound only to this operation's id.
	 */
	private void dbUnsetPossibleErrors_Dangling(Set<IApplicationError> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query =
					accessor.getPreparedStatement("OperationPrototype_dbUnSetPossibleErrors_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"OperationPrototype_dbUnSetPossibleErrors_Dangling",
							accessor.deleteRowByExclusionSelect(
								"REF_OperationPrototype_possibleError",
								"ID",
								"OperationPrototype_PossibleError_ID",
								"SWC_ApplicationError",
								"ID"));
					}

					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPossibleErrors.removeAll(dangling);
	}

	/**
	 * Deletes all link rows of this operation in one statement, then forgets the passed links in
	 * the tracking set.
	 */
	private void dbUnsetPossibleError(Set<? extends IApplicationError> possibleErrors)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("OperationPrototype_dbUnSetAllPossibleError");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"OperationPrototype_dbUnSetAllPossibleError",
							accessor.deleteRowById(
								"REF_OperationPrototype_possibleError",
								"ID"));
					}

					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// possibleErrors is null when the references were never loaded; the rows are still deleted
		// above.
		if (possibleErrors != null) {
			for (IApplicationError possibleError : possibleErrors) {
				m_dbIsSetPossibleErrors.remove(possibleError);
			}
		}
	}

	/**
	 * Loads the error links of every operation at once. recurse forces a fresh load even when the
	 * class is marked as loaded.
	 */
	protected void dbLoadPossibleError(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
			// Slot 0 of the per-type loaded flags belongs to the error references. Once set, a
			// non-recursive call only makes sure this instance's set is not null.
			if (cache.isLoaded(dbGetType(), 0)) {
				if (!recurse)
				{
					if (m_possibleErrors == null) {
						m_possibleErrors = new LinkedHashSet<IApplicationError>();
					}
					return;
				}
				// A forced reload resets only this instance's set; other operations get rows added
				// to their existing sets.
				m_possibleErrors = null;
			}


				// The columns read for each ApplicationError, in the order its own dbLoad expects.
				List<String> dbLoadAttributesPossibleError = Arrays.asList(new String[] {
				 "category",
				 "shortName",
				 "uuid",
				 "errorCode"});

				PreparedStatement query =
					accessor.getPreparedStatement("OperationPrototype_dbLoadPossibleError");
				try {
				if (query == null) {
					// The join statement has no parameter, so it returns the link rows of every
					// operation together with the owning operation id in the last column.
					query = accessor.createPreparedStatement(
					"OperationPrototype_dbLoadPossibleError",
					accessor.createSelectIdsFromJoin(
						"SWC_ApplicationError",
						"ID",
						null,
						"REF_OperationPrototype_possibleError",
						"ID",
						"OperationPrototype_PossibleError_ID",
						dbLoadAttributesPossibleError.toArray(new String[dbLoadAttributesPossibleError.size()])));
				}


					List<Pair<Long, IApplicationError>> referencedIds = new ArrayList<Pair<Long, IApplicationError>>();

					ApplicationError.dbClassLoadApplicationError(
						m_tresosDB, query, dbLoadAttributesPossibleError, recurse, referencedIds);

					// Prevent iterative calls to dbLoad
					boolean isDbClassLoadOperationPrototype = false;
					// Routes each error to its owning operation. When an owner is not cached, all
					// operation prototypes are loaded once; the flag ensures that full load
					// happens at most once per call.
					for (Pair<Long, IApplicationError> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IOperationPrototype other = (IOperationPrototype)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadOperationPrototype) {
							dbClassLoadOperationPrototype(m_tresosDB, false);
							isDbClassLoadOperationPrototype = true;
							other = (IOperationPrototype)cache.getEntity(dbGetType(), id);
						}
						// An owner still missing after the full load is skipped, so its link row
						// stays out of memory.
						if (other != null)
						{
							if (((OperationPrototype)other).m_possibleErrors == null) {
								((OperationPrototype)other).m_possibleErrors = new LinkedHashSet<IApplicationError>();
							}
							((OperationPrototype)other).m_possibleErrors.add(referencedId.getLast());
							((OperationPrototype)other).m_dbIsSetPossibleErrors.add(referencedId.getLast());
						}
					}
					// The flag is set only after routing succeeded; an exception skips it, so the
					// next call tries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Initialize list to indicate that dbLoad has be called
		if (m_possibleErrors == null) {
			// Reached for entities without a row as well, so callers can always use
			// m_possibleErrors after this call.
			m_possibleErrors = new LinkedHashSet<IApplicationError>();
		}
	}

	/**
	 * Writes a link row for every held reference not yet tracked; a never-loaded set becomes empty
	 * and nothing is written.
	 */
	protected void dbSavePossibleError(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_possibleErrors != null) {
				for (IApplicationError o : m_possibleErrors) {
					dbSetPossibleError(o, ref);
				}
			} else {
				m_possibleErrors = new LinkedHashSet<IApplicationError>();
			}
		}
	}

	/**
	 * Null until loaded; a LinkedHashMap keeps the argument order that modelIsChildOrdered
	 * declares, keyed by each argument's short name.
	 */
	private LinkedHashMap<String, IArgumentPrototype> m_arguments = null;
	/**
	 * Replaces all arguments by removing each current one and adding the new ones, so each goes
	 * through the duplicate and parent checks.
	 */
	protected void setArguments_(Map<String, IArgumentPrototype> arguments)
	{
		Map<String, ? extends IArgumentPrototype> entities = getArguments();
		if (entities != null) {
			// Iterates over a copy because removeArgument changes the live map.
			for (IArgumentPrototype entity : new ArrayList<IArgumentPrototype>(entities.values())) {
				removeArgument(entity);
			}
		}
		if (arguments != null) {
			for (IArgumentPrototype entity : arguments.values()) {
				addArgument(entity);
			}
		}
	}
	/**
	 * Casts through Object to expose the live map under the implementation type;
	 * modelSortOrderedChilds sorts this map in place.
	 */
	protected LinkedHashMap<String, ArgumentPrototype> getArguments_()
	{
		dbLoadArgument(false);

		@SuppressWarnings("unchecked")
		Map<String, ArgumentPrototype> result = (LinkedHashMap<String, ArgumentPrototype>)(Object)m_arguments;
		return (LinkedHashMap<String, ArgumentPrototype>)result;
	}
	/**
	 * Registering the same instance again is a no-op; a different argument under an existing short
	 * name throws CODE_DUPLICATE_ENTRY.
	 */
	@Override
	public void addArgument(IArgumentPrototype argument)
		throws TresosDBException
	{
		Assert.assertNotNull("argument", argument);
		Assert.assertNotEmpty("argument.getShortName()", argument.getShortName());

		dbLoadArgument(false);
		if (m_arguments.containsKey(argument.getShortName())) {
			if (m_arguments.get(argument.getShortName()) == argument) {
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// This method does not put the argument into m_arguments itself; after the checks it hands
		// over to the argument's nonRecursiveSetOperationPrototype.
		checkAddArgument(argument);

		((ArgumentPrototype)argument).nonRecursiveSetOperationPrototype(this);
	}

	/**
	 * Puts the argument under its short name without any check, replacing an entry with the same
	 * name, then writes the owner column and clears the short-name cache.
	 */
	public void nonRecursiveAddArgument(IArgumentPrototype argument)
		throws TresosDBException
	{
		dbLoadArgument(false);

		m_arguments.put(argument.getShortName(), argument);

		dbSetArgument(argument);

		clearShortNameCache();
	}

	/**
	 * Refuses an argument that is already in a database but has no parent, and an argument bound
	 * to a different database than this entity; name clashes are then checked by
	 * checkAddNewShortNameChild.
	 */
	private void checkAddArgument(
		IArgumentPrototype argument)
		throws TresosDBException
	{
		if (argument == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity)argument).modelGetParent();
		if ((!(argument.dbGetTresosDB() == null)) && parent == null) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add root entity as child");
		}

		if (((dbGetTresosDB() != null) && ((argument.dbGetTresosDB() != null) && (dbGetTresosDB() != argument.dbGetTresosDB())))) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (argument instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)argument);
		}
	}

	@Override
	public void removeArgument(IArgumentPrototype argument)
		throws TresosDBException
	{
		Assert.assertNotNull("argument", argument);
		Assert.assertNotEmpty("argument.getShortName()", argument.getShortName());

		dbLoadArgument(false);
		// The lookup is by short name only, so whatever entry is stored under that name is
		// removed.
		if (m_arguments.containsKey(argument.getShortName())) {
			// Remove before recursive operations to prevent cycles
			m_arguments.remove(argument.getShortName());

			// Clearing the argument's back-reference happens after the map entry is gone, so a
			// call back into this object finds nothing to remove.
			argument.setOperationPrototype(null);

			dbUnsetArgument(argument);

			clearShortNameCache();
		}
	}

	/**
	 * Removes the map entry and the owner column without touching the argument's back-reference.
	 */
	public void nonRecursiveRemoveArgument(IArgumentPrototype argument)
		throws TresosDBException
	{
		Assert.assertNotNull("argument", argument);
		Assert.assertNotEmpty("argument.getShortName()", argument.getShortName());

		dbLoadArgument(false);
		if (m_arguments.containsKey(argument.getShortName())) {
			m_arguments.remove(argument.getShortName());

			dbUnsetArgument(argument);

			clearShortNameCache();
		}

	}

	/**
	 * Renames the argument. Do not call!
	 *
	 * @noreference
	 *
	 * @deprecated Do not call!
	 */
	@Deprecated
	@Internal
	public void renameArgument(IArgumentPrototype argument, String newShortName)
		throws TresosDBException
	{
		Assert.assertNotNull("argument", argument);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadArgument(false);
		// The argument must be the very instance registered under its current name, and the new
		// name must be free.
		if (m_arguments.get(argument.getShortName()) != argument) {
			throw new TresosDBException(
				TresosDBException.CODE_MODEL,
				"unknown child");
		}
		if (m_arguments.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// A LinkedHashMap cannot re-key an entry in place, so the map is rebuilt in order; {a, b,
		// c} with b renamed to x becomes {a, x, c}. Only the key changes here; the argument's own
		// name is not set.
		LinkedHashMap<String, IArgumentPrototype> newArguments = new LinkedHashMap<String, IArgumentPrototype>(m_arguments.size());
		for (IArgumentPrototype child : m_arguments.values()) {
			String shortname = (child == argument) ? newShortName : child.getShortName();
			newArguments.put(shortname, child);
		}
		m_arguments = newArguments;

		clearShortNameCache();
	}

	/**
	 * Detaches every argument from this operation and clears its owner column; the argument rows
	 * themselves are not deleted here.
	 */
	protected void unsetAllArgument()
		throws TresosDBException
	{
		dbLoadArgument(false);

		if (m_arguments == null) {
			return;
		}

		// Iterates over a copy so that calls made during the loop can change m_arguments without
		// breaking the iteration.
		for (IArgumentPrototype argument : new ArrayList<IArgumentPrototype>(m_arguments.values())) {
			argument.setOperationPrototype(null);
			dbUnsetArgument(argument);
		}
		m_arguments.clear();

		clearShortNameCache();
	}
	/**
	 * Read-only view of the live map; it reflects later changes.
	 */
	@Override
	public Map<String, ? extends IArgumentPrototype> getArguments()
		throws TresosDBException
	{
		dbLoadArgument(false);
		return Collections.unmodifiableMap(m_arguments);
	}
	@Override
	public boolean isArgumentOptional()
	{
		return true;
	}
	private void dbSetArgument(IArgumentPrototype argument)
		throws TresosDBException
	{
		dbSetArgument(argument, DB_SAVE_BOTH);
	}

	/**
	 * Tracks arguments whose owner column already points at this row, so repeated saves skip the
	 * update.
	 */
	private HashSet<IArgumentPrototype> m_dbIsSetArguments = new HashSet<IArgumentPrototype>(4);
	/**
	 * Saves the argument if needed and then points its owner column,
	 * OperationPrototype_Argument_ID, at this row.
	 */
	private void dbSetArgument(IArgumentPrototype argument, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// Contained arguments are saved on demand, unlike error references. A pass with
				// ref == DB_SAVE_ASSOCIATIONS saves an already persistent argument again so its own references are
				// written.
				if (!argument.dbIsPersistent())
				{
					((IPersistentEntity)argument).dbSave(m_tresosDB, ref);
				}
				else
				if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)argument).dbSave(m_tresosDB, ref);
				}

				if (!m_dbIsSetArguments.contains(argument))
				{
					long otherId = argument.dbGetId();
					PreparedStatement query =
						accessor.getPreparedStatement("OperationPrototype_dbSetArgument");
					try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"OperationPrototype_dbSetArgument",
								accessor.createUpdateRow(
									"SWC_ArgumentPrototype",
									"ID",
									null,
									new String[] {"OperationPrototype_Argument_ID"}));
						}

						// Parameter 1 is the owner value written, parameter 2 the argument id
						// matched in the WHERE clause.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);

						m_dbIsSetArguments.add(argument);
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
	 * Detaches rather than deletes: the argument row stays and only its owner column is set to
	 * NULL.
	 */
	private void dbUnsetArgument(IArgumentPrototype argument)
	{
		if (dbIsPersistent()
			&& argument.dbIsPersistent()
			&& m_dbIsSetArguments.contains(argument))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = argument.dbGetId();
				PreparedStatement query =
					accessor.getPreparedStatement("OperationPrototype_dbSetArgument");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"OperationPrototype_dbSetArgument",
							accessor.createUpdateRow(
								"SWC_ArgumentPrototype",
								"ID",
								null,
								new String[] {"OperationPrototype_Argument_ID"}));
					}

					// Reuses the statement cached under OperationPrototype_dbSetArgument, binding
					// NULL where dbSetArgument binds this id.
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
		// The tracking entry is dropped even when nothing was written, so a later save points the
		// owner column at this row again.
		m_dbIsSetArguments.remove(argument);
	}

	/**
	 * Loads the arguments of every operation with one query and routes them to their owners; slot
	 * 1 of the loaded flags marks the class as done.
	 */
	protected void dbLoadArgument(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
			if (cache.isLoaded(dbGetType(), 1)) {
				if (!recurse)
				{
					if (m_arguments == null) {
						m_arguments = new LinkedHashMap<String, IArgumentPrototype>();
					}
					return;
				}
				// A forced reload resets only this map; arguments of other operations are added to
				// their existing maps.
				m_arguments = null;
			}


				List<String> dbLoadAttributesArgument = Arrays.asList(new String[] {
				 "category",
				 "shortName",
				 "uuid",
				 "direction"});

				PreparedStatement query =
					accessor.getPreparedStatement("OperationPrototype_dbLoadArgument");
				try {
				// Selects all argument rows with their owner column last, which the loader returns
				// as the first element of each pair.
				if (query == null) {
					query = accessor.createPreparedStatement(
					"OperationPrototype_dbLoadArgument",
					accessor.createSelectRow(
						"SWC_ArgumentPrototype",
						"ID",
						null,
						"OperationPrototype_Argument_ID",
						dbLoadAttributesArgument.toArray(new String[dbLoadAttributesArgument.size()])));
				}


					List<Pair<Long, IArgumentPrototype>> referencedIds = new ArrayList<Pair<Long, IArgumentPrototype>>();

					// The identifiable loader returns arguments keyed by name and reuses cached
					// instances, so arguments already in memory keep their identity.
					ArgumentPrototype.dbClassLoadIdentifiableArgumentPrototype(
						m_tresosDB, query, dbLoadAttributesArgument, recurse, referencedIds);

					// Prevent iterative calls to dbLoad
					boolean isDbClassLoadOperationPrototype = false;
					for (Pair<Long, IArgumentPrototype> entry : referencedIds)
					{
						long id = entry.getFirst();
						// Rows owned by this instance are stored directly, without a cache lookup.
						if (id == this.m_dbId) {
							if (m_arguments == null) {
								m_arguments = new LinkedHashMap<String, IArgumentPrototype>();
							}
							m_arguments.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetArguments.add(entry.getLast());
							continue;
						}
						IOperationPrototype other = (IOperationPrototype)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadOperationPrototype) {
							dbClassLoadOperationPrototype(m_tresosDB, false);
							isDbClassLoadOperationPrototype = true;
							other = (IOperationPrototype)cache.getEntity(dbGetType(), id);
						}
						// instanceof also filters out owners that cannot be found even after the
						// full class load.
						if (other instanceof OperationPrototype)
						{
							if (((OperationPrototype)other).m_arguments == null) {
								((OperationPrototype)other).m_arguments = new LinkedHashMap<String, IArgumentPrototype>();
							}
							((OperationPrototype)other).m_arguments.put(entry.getLast().getShortName(), entry.getLast());
							((OperationPrototype)other).m_dbIsSetArguments.add(entry.getLast());
						}
					}
					// The short-name cache is cleared because maps may have gained entries.
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Initialize list to indicate that dbLoad has be called
		synchronized (this) {
			// Guards the final initialization with the instance monitor, since this step also runs
			// without the accessor lock for entities without a row.
			if (m_arguments == null) {
				m_arguments = new LinkedHashMap<String, IArgumentPrototype>();
			}
		}
	}

	/**
	 * For every argument, saves it if needed and sets its owner column; with DB_SAVE_ASSOCIATIONS
	 * each argument is saved again so its own references get written.
	 */
	protected void dbSaveArgument(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_arguments != null) {
				for (IArgumentPrototype o : m_arguments.values()) {
					dbSetArgument(o, ref);
				}
			} else {
				m_arguments = new LinkedHashMap<String, IArgumentPrototype>();
			}
		}
	}

	/**
	 * The parent; modelGetParent consults only this field.
	 */
	private IClientServerInterface m_clientServerInterface = null;
	protected void setClientServerInterface_(IClientServerInterface clientServerInterface)
	{
		// Sets depended elements
		setClientServerInterface(clientServerInterface);
	}
	protected ClientServerInterface getClientServerInterface_()
	{
		dbLoadClientServerInterface(false);

		return (ClientServerInterface)m_clientServerInterface;
	}
	/**
	 * Does nothing when the same parent is set again; otherwise the parent is checked and changed
	 * through nonRecursiveSetClientServerInterface.
	 */
	@Override
	public void setClientServerInterface(IClientServerInterface clientServerInterface)
		throws TresosDBException
	{
		dbLoadClientServerInterface(false);
		if (m_clientServerInterface == clientServerInterface) {
			return;
		}
		checkSetClientServerInterface(clientServerInterface);
		nonRecursiveSetClientServerInterface(clientServerInterface);
	}

	/**
	 * Moves this operation between parents: it leaves the old parent's operations, then either
	 * joins the new one and adopts its database, or, for null, is deleted and unbound.
	 */
	public void nonRecursiveSetClientServerInterface(IClientServerInterface clientServerInterface)
		throws TresosDBException
	{
		dbLoadClientServerInterface(false);

		if (m_clientServerInterface == clientServerInterface) {
			return;
		}

		// Remove object from old parent class
		IClientServerInterface old = m_clientServerInterface;

		// Release parent reference
		// Negative recursive, modify associations in dependent object - but not the containment class attribute
		if (old instanceof ClientServerInterface) {
			((ClientServerInterface)old).nonRecursiveRemoveOperation(this);
		}

		// Without a parent the instance is deleted
		if (clientServerInterface == null)
		{
			// The field is cleared before dbUnsetClientServerInterface so that the nested
			// dbDelete, which sets the parent to null again, finds it already null and stops.
			m_clientServerInterface = null;
			dbUnsetClientServerInterface(old);

			// Parent of instance to be deleted is null
			dbSetTresosDB(null);
		}

		m_clientServerInterface = clientServerInterface;

		if (m_clientServerInterface != null) {
			// Positive recursive, modify associations in dependent object - but not the containment class attribute
			if (m_clientServerInterface instanceof ClientServerInterface) {
				((ClientServerInterface)m_clientServerInterface).nonRecursiveAddOperation(this);
			}

			// First set database
			dbSetTresosDB(m_clientServerInterface.dbGetTresosDB());

			// Save in database
			dbSetClientServerInterface(m_clientServerInterface);
		}
	}

	/**
	 * A null parent always passes; otherwise an entity that is in a database without a parent
	 * cannot get one, and the parent must not belong to a different database.
	 */
	private void checkSetClientServerInterface(
		IClientServerInterface clientServerInterface)
		throws TresosDBException
	{
		if (clientServerInterface == null) {
			return;
		}

		if (((dbGetTresosDB() != null) && (!modelHasParent()))) {
			throw new TresosDBException(
				TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot set parent of root entity");
		}

		if (((dbGetTresosDB() != null) && ((clientServerInterface.dbGetTresosDB() != null) && (dbGetTresosDB() != clientServerInterface.dbGetTresosDB())))) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Because a null parent deletes the entity, this call also removes the row when the entity has
	 * one.
	 */
	protected void unsetAllClientServerInterface()
		throws TresosDBException
	{
		setClientServerInterface(null);
	}
	@Override
	public IClientServerInterface getClientServerInterface()
		throws TresosDBException
	{
		dbLoadClientServerInterface(false);

		return m_clientServerInterface;
	}
	@Override
	public boolean isClientServerInterfaceValid()
		throws TresosDBException
	{
		// Asking for the parent may trigger its lazy load.
		return getClientServerInterface() != null;
	}
	@Override
	public boolean isClientServerInterfaceOptional()
	{
		return true;
	}
	private void dbSetClientServerInterface(IClientServerInterface clientServerInterface)
		throws TresosDBException
	{
		dbSetClientServerInterface(clientServerInterface, DB_SAVE_BOTH);
	}

	private void dbSetClientServerInterface(IClientServerInterface clientServerInterface, int ref)
		throws TresosDBException
	{
	}
	private void dbUnsetClientServerInterface(IClientServerInterface clientServerInterface)
	{
		dbDelete();
	}

	/**
	 * Loads the parent of every operation at once through a join; slot 2 marks the class as
	 * loaded. Unlike the other loaders, it returns without initializing anything when the entity
	 * has no row.
	 */
	protected void dbLoadClientServerInterface(boolean recurse)
	{
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Lazy load
			if (!recurse && cache.isLoaded(dbGetType(), 2)) {
				return;
			}

				List<String> dbLoadAttributesClientServerInterface = Arrays.asList(new String[] {
				 "isService",
				 "category",
				 "shortName",
				 "uuid"});

				PreparedStatement query =
					accessor.getPreparedStatement("OperationPrototype_dbLoadClientServerInterface");
				try {
				if (query == null) {
					// Joins SWC_PortInterface, typed by PortInterface_Type, to
					// SWC_OperationPrototype on ClientServerInterface_Operation_ID, so each pair
					// carries the operation id and its interface.
					query = accessor.createPreparedStatement(
					"OperationPrototype_dbLoadClientServerInterface",
					accessor.createSelectIdsFromJoin(
						"SWC_PortInterface",
						"ID",
						"PortInterface_Type",
						"SWC_OperationPrototype",
						"ID",
						"ClientServerInterface_Operation_ID",
						dbLoadAttributesClientServerInterface.toArray(new String[dbLoadAttributesClientServerInterface.size()])));
				}


					List<Pair<Long, IClientServerInterface>> referencedIds = new ArrayList<Pair<Long, IClientServerInterface>>();

					ClientServerInterface.dbClassLoadClientServerInterface(
						m_tresosDB, query, dbLoadAttributesClientServerInterface, recurse, referencedIds);

					// Cleared before routing, so an operation no longer listed under any interface
					// ends up without a parent.
					m_clientServerInterface = null;

					// Prevent iterative calls to dbLoad
					boolean isDbClassLoadOperationPrototype = false;
					for (Pair<Long, IClientServerInterface> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IOperationPrototype other = (IOperationPrototype)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadOperationPrototype) {
							dbClassLoadOperationPrototype(m_tresosDB, false);
							isDbClassLoadOperationPrototype = true;
							other = (IOperationPrototype)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof OperationPrototype)
						{

						((OperationPrototype)other).m_clientServerInterface = referencedId.getLast();
						}
					}
					// The flag is set only after the routing succeeded.
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

		}
    }

	/**
	 * Runs only when the entity has a row and a parent is set.
	 */
	protected void dbSaveClientServerInterface(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent() && m_clientServerInterface != null) {
				dbSetClientServerInterface(m_clientServerInterface, ref);
		}

	}

	/**
	 * Lists the interfaces that may contain an operation prototype, although modelGetParent only
	 * looks at the client-server interface.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
			new Class[] {
				IARPackage.class,
				IAUTOSAR.class,
				IClientServerInterface.class});
	}
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		parent = (IClassEntity)getClientServerInterface();
		if (parent != null) {
			return parent;
		}
		return null;
	}
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	@Override
	public IClassEntity newInstance()
	{
		return new OperationPrototype();
	}
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Names an entity "argument" only when it is an argument whose parent is this operation;
		// any other entity gives null.
		if (entity instanceof IArgumentPrototype && entity.modelGetParent() == this) {
			return "argument";
		}
		return null;
	}
	public boolean modelAcceptsChilds()
	{
		return true;
	}
	/**
	 * Built on first use and shared by all instances; the list is read-only.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
					"argument"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	@Override
	public List<IClassEntity> modelGetChilds()
		throws TresosDBException
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Loads the arguments first, so the list reflects the database.
		results.addAll(getArguments_().values());
		return results;
	}
	@Override
	public List<IClassEntity> modelGetChilds(String name)
		throws TresosDBException
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Switching on a String throws NullPointerException for a null name; any name other than
		// "argument" throws CODE_INVALID_TYPE.
		switch (name) {
		case "argument": {
			results.addAll(getArguments_().values());
		} break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
		return results;
	}
	@Override
	public void modelAddChild(String name, IClassEntity child)
		throws TresosDBException
	{
		switch (name) {
		case "argument": {
			if (!(child instanceof IArgumentPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IArgumentPrototype.class.getSimpleName());
			}
			// Goes through addArgument, so the duplicate and parent checks apply.
			addArgument((IArgumentPrototype)child);
		} break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
		throws TresosDBException
	{
		switch (name) {
		case "argument": {
			if (!(child instanceof IArgumentPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IArgumentPrototype.class.getSimpleName());
			}
			// Goes through removeArgument, which looks the child up by short name.
			removeArgument((IArgumentPrototype)child);
		} break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	@Override
	public boolean modelIsSingleValueChild(String name)
		throws TresosDBException
	{
		switch (name) {
		case "argument": return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	@Override
	public boolean modelIsChildAtpSplitable(String name)
		throws TresosDBException
	{
		switch (name) {
		case "argument": return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	@Override
	public boolean modelIsChildOrdered(String name)
		throws TresosDBException
	{
		switch (name) {
		case "argument": return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
		throws TresosDBException
	{
		switch (name) {
		case "argument":
			// Passes the live map, so the sort changes the stored order directly.
			EntityUtils.sortClassEntityMap(getArguments_(), comparator);
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	private static List<String> s_modelReferenceNames = null;
	public Class<?> modelGetChildType(String name)
		throws TresosDBException
	{
		switch (name) {
		case "argument":
			return IArgumentPrototype.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null) {
			// possibleError is the only reference this entity exposes.
			List<String> modelReferenceNames = Arrays.asList(new String[] {
					"possibleError"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	public List<IClassEntity> modelGetReferences()
		throws TresosDBException
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The double cast turns the read-only set of errors into class entities without copying.
		results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getPossibleErrors());
		return results;
	}
	@Override
	public List<IClassEntity> modelGetReferences(String name)
		throws TresosDBException
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "possibleError": {
			results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getPossibleErrors());
		} break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
		return results;
	}
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
		throws TresosDBException
	{
		switch (name) {
		case "possibleError": return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
		throws TresosDBException
	{
		switch (name) {
		case "possibleError": return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	@Override
	public boolean modelIsReferenceOrdered(String name)
		throws TresosDBException
	{
		switch (name) {
		case "possibleError": return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
		throws TresosDBException
	{
		switch (name) {
		case "possibleError": {
			// The errors are held in an unordered set, so sorting them always throws.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		}
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	@Override
	public void modelAddReference(String name, IClassEntity ref)
		throws TresosDBException
	{
		switch (name) {
		case "possibleError": {
			if (!(ref instanceof IApplicationError)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationError.class.getSimpleName());
			}
			// Goes through addPossibleError, so cross-database references are rejected and the
			// link row is written.
			addPossibleError((IApplicationError)ref);
		} break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
		throws TresosDBException
	{
		switch (name) {
		case "possibleError": {
			if (!(ref instanceof IApplicationError)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationError.class.getSimpleName());
			}
			removePossibleError((IApplicationError)ref);
		} break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	@Override
	public boolean modelIsSingleValueReference(String name)
		throws TresosDBException
	{
		switch (name) {
		case "possibleError": return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name)
		throws TresosDBException
	{
		switch (name) {
		case "possibleError":
			return IApplicationError.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null) {
			// The three attributes that dbLoad, dbSave and the attribute accessors handle, in the
			// same order as the database columns.
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"category",
				"shortName",
				"uuid"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
		throws TresosDBException
	{
		// The list holds one value for a valid attribute and is empty for an invalid one.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category": {
			if (isCategoryValid()) {
				results.add(getCategory());
			}
		} break;
		case "shortName": {
			if (isShortNameValid()) {
				results.add(getShortName());
			}
		} break;
		case "uuid": {
			if (isUuidValid()) {
				results.add(getUuid());
			}
		} break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
		return results;
	}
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

	@Override
	public void modelAddAttribute(String name, Object value)
		throws TresosDBException
	{
		switch (name) {
		case "category": {
			// A value that is not a String fails with ClassCastException; for shortName this goes
			// through the parent-aware override below.
			setCategory((String)value);
		} break;
		case "shortName": {
			setShortName((String)value);
		} break;
		case "uuid": {
			setUuid((String)value);
		} break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
		throws TresosDBException
	{
		switch (name) {
		case "category": {
			// value is ignored; the attribute is marked invalid whatever it holds.
			setCategoryInvalid();
		} break;
		case "shortName": {
			setShortNameInvalid();
		} break;
		case "uuid": {
			setUuidInvalid();
		} break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	@Override
	public boolean modelIsSingleValueAttribute(String name)
		throws TresosDBException
	{
		switch (name) {
		case "category": return true;
		case "shortName": return true;
		case "uuid": return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	public Class<?> modelGetAttributeType(String name)
		throws TresosDBException
	{
		switch (name) {
		case "category":
			return String.class;
		case "shortName":
			return String.class;
		case "uuid":
			return String.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	@Override
	public void verify(
		IVerifier verifier,
		boolean recursive,
		APIOperationStatus status)
	{
		// Only an AbstractVerifier does the checking: the inherited checks first, then
		// verifyOperationPrototype, and, when recursive, every argument.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);

			((AbstractVerifier)verifier).verifyOperationPrototype(this, status);

			if (recursive)
			{

				for (IArgumentPrototype child : getArguments_().values())
				{
					child.verify(verifier, true, status);
				}

			}
		}
		else
		if (verifier == null)
		{
			// Without a verifier, a MISSING_VERIFIER status is added, provided a status object was
			// passed.
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
					"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.OperationPrototype"));
			}
		} else {
			// Any other verifier type is reported as INCOMPATIBLE_VERIFIER with both class names;
			// status may be null here.
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
					verifier.getClass().getName(),
					"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.OperationPrototype"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Looks up the definitions under the factory's model type and the fixed entity name
		// "OperationPrototype".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
			dbGetFactory().getModelType(), "OperationPrototype");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
	  return AttributeDefinitionRegistry.getAttributeDefinition(
	    dbGetFactory().getModelType(), "OperationPrototype", attributeName);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void setShortName(String shortName)
		throws TresosDBException
	{
		// Both checks together make an unchanged name a no-op, including null replaced by null; a
		// non-null name replaced by null goes on.
		if (m_shortName == shortName) {
			return;
		}
		if (m_shortName != null) {
			if (m_shortName.equals(shortName)) {
				return;
			}
		}
		// During dbLoad the parent is not consulted, which keeps the load from starting a parent
		// load or a rename in the parent.
		if (!m_dbLoop)
		{
			IEntity parent = (IEntity)getClientServerInterface();
			if (parent != null) {
				if (!(parent instanceof ClientServerInterface)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ClientServerInterface.class.getSimpleName());
				}
				// The parent renames its key first, under its own monitor; if that throws, for
				// example on a duplicate name, this entity keeps its old name.
				synchronized (parent) {
					((ClientServerInterface)parent).renameOperation(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		// Used when loading from the database or when there is no parent.
		super.setShortName(shortName);
	}
}
