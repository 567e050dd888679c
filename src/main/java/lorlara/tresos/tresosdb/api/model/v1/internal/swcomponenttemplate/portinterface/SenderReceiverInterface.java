/*
 * Maps one sender-receiver port interface to a row of the SWC_PortInterface table and holds its
 * two kinds of children, mode-group prototypes and data-element prototypes, in maps keyed by short
 * name. The static loaders run a select and turn each row into an instance through the shared
 * entity cache, using reflection on the class that the row's type tag names; they can then load
 * referenced data. The instance methods read or write the four single attributes and the link
 * column that ties each child row to this row. The child maps are filled lazily, and one query per
 * type can fill them for several cached interfaces at once. dbSave inserts or updates the row and
 * then links the children, opening its own transaction only when none is active. Database work
 * synchronizes on the shared DatabaseAccessor.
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
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Besides the inherited attributes, the state kept here is the two child maps and, for each map, a
 * set of the children whose link column is known to point at this row. That set decides whether a
 * link update must be written or cleared.
 */
public class SenderReceiverInterface extends AbstractPortInterface implements IPersistentEntity, IIdentifiableClassEntity, ISenderReceiverInterface, IConstants, IModelElementNames {
	/**
	 * Create an empty element without name
	 */
	protected SenderReceiverInterface() {
		// Used by newInstance. The element gets a fresh random UUID but no short name, so the
		// caller must set the name before the element can be keyed in any child map.
		super();
		
		// initialize XML id
		this.setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * Create an empty element with a name
	 * 
	 * @param shortName
	 *            short name
	 */
	public SenderReceiverInterface(String shortName) {
		super();
		
		// A null or empty name is rejected before any state is set. Each instance also gets its
		// own random UUID, so two elements with the same short name still differ by UUID.
		Assert.assertNotEmpty("shortName", shortName);

		this.setShortName(shortName);

		// initialize XML id
		this.setUuid(java.util.UUID.randomUUID().toString());
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface type rather than this implementation class. Type
		// comparisons made through getClassType therefore see ISenderReceiverInterface.
		return ISenderReceiverInterface.class;
	}
	
	/**
	 * The type tag is fetched from the factory once, when the class is initialised. dbSave writes
	 * it into the PortInterface_Type column, and dbLoad rejects any row whose second column holds
	 * a different value.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = (lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance().getType(SenderReceiverInterface.class));
	
	/**
	 * Create SenderReceiverInterface from database.
	 */
	@Deprecated
	public SenderReceiverInterface(TresosDB tresosDB, long id) {
		super();
		
		// Both fields are assigned directly before dbLoad runs, because dbLoad throws when the id
		// is negative or the database is null. This form runs its own single-row select by id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Create SenderReceiverInterface from database.
	 */
	@Deprecated
	public SenderReceiverInterface(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		
		// Reads the caller's ResultSet, already positioned on this entity's row, with attributes
		// naming the columns from 3 onward. No query is run, and the result set is left open for
		// the caller's row loop.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early for the same database skips the walk over the children. The walk only
		// reaches children already held in memory: a null map is skipped, not loaded.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);

		if (m_modeGroups != null) {
			for (IModeDeclarationGroupPrototype child : m_modeGroups.values()) {
				((AbstractARObject)(child)).dbSetTresosDB(tresosDB);
			}
		}
		if (m_dataElements != null) {
			for (IDataElementPrototype child : m_dataElements.values()) {
				((AbstractARObject)(child)).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Load SenderReceiverInterface from database.
	 */
	public static java.util.LinkedHashSet<ISenderReceiverInterface> dbClassLoadSenderReceiverInterface(TresosDB tresosDB, boolean recurse)
		throws TresosDBException {
		// The id select is built once and kept by the accessor under its name, so later calls
		// reuse it. Attributes are passed as null, so each new instance is built with the
		// (TresosDB, long) constructor, which runs its own row query.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement stmnt = accessor.getPreparedStatement("SenderReceiverInterface_selectIds");

		if (stmnt == null) {
			stmnt = accessor.createPreparedStatement("SenderReceiverInterface_selectIds",
				accessor.createSelectIds("SWC_PortInterface", "ID", "PortInterface_Type", null));
		}
		
		return SenderReceiverInterface.dbClassLoadSenderReceiverInterface(tresosDB, stmnt, null, recurse);
	}

	/**
	 * Load one SenderReceiverInterface instance from database.
	 */
	public static ISenderReceiverInterface dbClassLoadSenderReceiverInterface(
		TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the bulk loader, this creates a statement on every call and binds the id as
		// parameter 1. If binding fails, a select error is queued and null is returned.
		PreparedStatement stmnt = accessor.createPreparedStatement(
			"SenderReceiverInterface_selectClassById",
			accessor.createSelectRowById("SWC_PortInterface", "ID", "PortInterface_Type", null));
		try {
			stmnt.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<ISenderReceiverInterface> loadedClasses = dbClassLoadSenderReceiverInterface(tresosDB, stmnt, null, recurse);
		// The set holds at most the instance for the matching row. An empty set yields null, for
		// example when no row has that id or the row's type tag names another class.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Load SenderReceiverInterface from database.
	 */
	public static LinkedHashSet<ISenderReceiverInterface> dbClassLoadSenderReceiverInterface(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates without a referring-id list, so the extra last column of each row is never
		// read.
		return dbClassLoadSenderReceiverInterface(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load SenderReceiverInterface from database.
	 */
	public static LinkedHashSet<ISenderReceiverInterface> dbClassLoadSenderReceiverInterface(TresosDB tresosDB,
		PreparedStatement stmnt, List<String> attributes, boolean recurse,
		List<Pair<Long, ISenderReceiverInterface>> referingIds) {
		// Insertion order follows row order. If two rows resolve to the same cached instance, it
		// appears once in the set.
		final LinkedHashSet<ISenderReceiverInterface> classes = new LinkedHashSet<ISenderReceiverInterface>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock covers running the query and walking the cursor, so other code
			// that also locks the accessor cannot run statements on it while this result set is
			// open.
			synchronized (accessor)
			{
				ResultSet result = null;
				try {
					// A failed query queues a select error and returns an empty set, which looks
					// the same to the caller as a query that matched no rows.
					result = accessor.executeQuery(stmnt);
				} catch (TresosDBException e) {
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;

				// With a referring-id list, the last column of each row is read as the id of the
				// row that owns the child. The column count is read once from the metadata; if
				// each row has six columns, getLong(6) supplies that id.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					ISenderReceiverInterface o = dbClassLoadCreateClassSenderReceiverInterface(tresosDB, result, attributes);
					// Rows whose type tag does not resolve to a sender-receiver interface come
					// back as null and are skipped, so they add neither an instance nor a pair.
					if (o == null) continue;

					classes.add(o);

					if (referingIds != null) {
						// A pair is recorded for every accepted row, even when the instance came
						// from the cache. The caller can therefore match every owner id to its
						// child.
						referingIds.add(new Pair<Long, ISenderReceiverInterface>(Long.valueOf(result.getLong(columns)), o));
					} 
				} 

				result.close();
			}
			// Referenced data is loaded only after the result set is closed and the lock block has
			// been left. Nested loads then run their own queries without this cursor still open.
			if (recurse) {
				for (ISenderReceiverInterface o : classes) {
					((IPersistentEntity)(o)).dbLoadReferenced();
				} 
			}
		} 
		catch (SQLException e)
		{
			// An SQL error in the middle of the walk is queued, and the instances collected before
			// it are still returned.
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, ISenderReceiverInterface>
		dbClassLoadIdentifiableSenderReceiverInterface(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableSenderReceiverInterface(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, ISenderReceiverInterface>
		dbClassLoadIdentifiableSenderReceiverInterface(TresosDB tresosDB,
		PreparedStatement stmnt, List<String> attributes, boolean recurse,
		List<Pair<Long, ISenderReceiverInterface>> referingIds) {
		// Same procedure as the set-based loader, but the result is keyed by each instance's short
		// name.
		final LinkedHashMap<String, ISenderReceiverInterface> classes = new LinkedHashMap<String, ISenderReceiverInterface>();
		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try {
					result = accessor.executeQuery(stmnt);
				} catch (TresosDBException e) {
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					ISenderReceiverInterface o = dbClassLoadCreateClassSenderReceiverInterface(tresosDB, result, attributes);
					if (o == null) continue;

					// If two rows carry the same short name, the map keeps only the later
					// instance, at the position of the first, because LinkedHashMap.put keeps the
					// original key order. referingIds still receives both pairs.
					classes.put(o.getShortName(), o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISenderReceiverInterface>(Long.valueOf(result.getLong(columns)), o));
					} 
				} 

				result.close();
			}
			if (recurse) {
				for (ISenderReceiverInterface o : classes.values()) {
					((IPersistentEntity)(o)).dbLoadReferenced();
				} 
			}
		} 
		catch (SQLException e)
		{
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static ISenderReceiverInterface dbClassLoadCreateClassSenderReceiverInterface(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException {
		try {
			// Column 1 is the row id and column 2 the type tag. The factory maps the tag to an
			// implementation class, which may be a subclass.
			long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A tag the factory does not know, or a class that does not implement
			// ISenderReceiverInterface, gives null so that the caller skips the row.
			if (type == null || !ISenderReceiverInterface.class.isAssignableFrom(type)) return null;

			// The cache is keyed under AbstractPortInterface.class, so an id already loaded as any
			// port interface returns that same object instead of a second copy.
			ISenderReceiverInterface o = ((ISenderReceiverInterface)(accessor.getPersistentEntityCache().getEntity(AbstractPortInterface.class, id)));
			if (o == null) {	
				try
				{
					// With no attribute list, the (TresosDB, long) constructor is used, and it
					// queries the row again by id. With a list, the four-argument constructor
					// reads the cursor's current row. The resolved class must declare the matching
					// public constructor.
					if (attributes == null) {
						final java.lang.reflect.Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = ((ISenderReceiverInterface)(c.newInstance(tresosDB, Long.valueOf(id))));
					}
					else {
						final java.lang.reflect.Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = ((ISenderReceiverInterface)(c.newInstance(tresosDB, Long.valueOf(id), result, attributes)));
					}
					// The new instance goes into the cache at once, so later rows or lookups with
					// the same id reuse it.
					accessor.getPersistentEntityCache().addEntity(((IPersistentEntity)(o)));
				}
				catch (Exception e)
				{
					// Reflection failures are rethrown unchecked, whereas SQL errors in this
					// method are queued and return null.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;	
		} 
		catch (SQLException e)
		{
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override		
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad run its own single-row query for m_dbId.
		return dbLoad(null, null);
	}

	/**
	 * Load SenderReceiverInterface from database.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Missing preconditions are thrown as exceptions. Errors that occur during the query are
		// queued and reported as false instead.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// When either argument is null the caller's row cannot be used. The four attributes
			// are then read with a dedicated cached statement, and attributes is replaced by the
			// same four names, so column positions match that statement.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SenderReceiverInterface_selectClassSingleAttributes");
				final String[] attrs = new String[] { 
					"isService", "category", "shortName", "uuid" };
				try
				{
					if (stmnt == null) stmnt = accessor.createPreparedStatement("SenderReceiverInterface_selectClassSingleAttributes", accessor.createSelectRowById("SWC_PortInterface",
						"ID", "PortInterface_Type", attrs));
					// Save attributes
					attributes = java.util.Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves to the single row of the query run here. If there is no row,
					// the id is absent and false is returned without queuing an error.
					if (result == null || !result.next()) return false;
				}
				catch (SQLException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			} 

			try
			{
				// The type tag in column 2 must equal this class's tag. A row written for another
				// port-interface kind queues INVALID_TYPE and returns false before any attribute
				// is touched.
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			try {
				// While this flag is set, dbSave returns immediately. Any save reached through the
				// setters below therefore does not write the values back while they are being
				// read.
				m_dbLoop = true;
				// load single values; a NULL column marks the attribute invalid
				int idx = attributes.indexOf("isService") + 3; 
				// Attribute columns start at 3, after the id and the type tag. With the default
				// list, isService is column 3, category 4, shortName 5 and uuid 6. All four names
				// must appear in attributes.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setIsService(result.getBoolean(idx));
				} else {
					setIsServiceInvalid();
				}
				idx = attributes.indexOf("category") + 3; 
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("shortName") + 3; 
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("uuid") + 3; 
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				// Only a result set opened by this method is closed. A result set passed in stays
				// open for the caller's loop.
				if (ownQuery) result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Cleared in finally, so an SQL error part-way through still lets later dbSave
				// calls proceed.
				m_dbLoop = false;
			}
		} 				
		// m_customAttributes is reset only on the success path. An early return false leaves it as
		// it was.
		m_customAttributes = null;
		return true;
	}

	/**
	 * The package association is loaded before the two child kinds. Each child loader fills its
	 * map through the per-type bulk query described at dbLoadModeGroup.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {

		// ref-attributes, single-values first
		this.dbLoadARPackage(false);

		// children with containment relations
		this.dbLoadModeGroup(false);
		this.dbLoadDataElement(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Acts only on an entity that already has a database and an id, and passes null so that
		// m_tresosDB is used. For a new entity nothing happens; dbSave(TresosDB) is needed to
		// insert it.
		if ((m_tresosDB != null) && (m_dbId >= 0))
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// A full save: insert or update the row, then write the children's links and associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Skips every save while dbLoad is filling attributes.
		if (m_dbLoop) return;
		// Moving to another database is refused only for an entity that already has an id. An
		// unsaved entity can take a database it has not used before.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB)
			&& (m_dbId >= 0))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
	
		// refs must contain at least one DB_SAVE_BOTH bit; a value with none of them set is
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// An entity that already has an id and is handed a database goes no further unless only
		// associations were asked for. So dbSave(db) on a saved entity does not rewrite its row.
		if ((tresosDB != null) && (m_dbId >= 0)) {
			if (refs != DB_SAVE_ASSOCIATIONS) return;
		}

		// A null argument means the current database; a given one becomes the current one. The
		// parent, when present, must already belong to that same database.
		if (tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		IEntity parentEntity = (IEntity)(this.modelGetParent());
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The transaction is owned by this call only if none was active on entry. In that case it
		// begins one here, commits it at the end, and rolls it back in finally when the commit was
		// not reached.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();

			// The associations-only pass needs an existing row, since the package and child links
			// refer to m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) 
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
					
				this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
																				
				// children with containment relations
				this.dbSaveModeGroup(DB_SAVE_ASSOCIATIONS);
				this.dbSaveDataElement(DB_SAVE_ASSOCIATIONS);	
			} else {
				// A negative id means the row does not exist yet, so it is inserted.
				if (m_dbId < 0) {
					PreparedStatement stmnt = accessor.getPreparedStatement("SenderReceiverInterface_insertSingleAttributes");
					try {
						if (stmnt == null) stmnt = accessor.createPreparedStatement("SenderReceiverInterface_insertSingleAttributes", accessor.createInsertRow("SWC_PortInterface", "PortInterface_Type", new String[] {
							"isService", "category", "shortName", "uuid" }));
						
						// Parameter 1 is the type tag. Parameters 2 to 5 follow the column list,
						// isService, category, shortName, uuid, and an invalid attribute is
						// written as SQL NULL of its column type.
						stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isIsServiceValid()) {
							stmnt.setBoolean(2, getIsService());
						} else {
							stmnt.setNull(2, java.sql.Types.BOOLEAN);
						}
						if (isCategoryValid()) {
							stmnt.setString(3, getCategory());
						} else {
							stmnt.setNull(3, java.sql.Types.VARCHAR);
						}
						if (isShortNameValid()) {
							stmnt.setString(4, getShortName());
						} else {
							stmnt.setNull(4, java.sql.Types.VARCHAR);
						}
						if (isUuidValid()) {
							stmnt.setString(5, getUuid());
						} else {
							stmnt.setNull(5, java.sql.Types.VARCHAR);
						}
						// Any count other than exactly one inserted row queues an error and
						// returns. If this call opened the transaction, the finally block then
						// rolls it back.
						if (accessor.executeUpdate(stmnt) != 1)
						{
							m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						} 	
						// The generated id is taken straight after the insert, because the custom
						// attributes, the cache entry and every child link below need it.
						m_dbId = accessor.queryId(); 
					} catch (TresosDBException e) {
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}					
					dbSaveCustomAttributes();
					// The cache entry is made before the children are saved. The children are then
					// saved as entities, which inserts any new child and sets its link column to
					// this id, and only afterwards are associations written, so every row exists
					// first.
					accessor.getPersistentEntityCache().addEntity(this);

		
					// children with containment relations			
					this.dbSaveModeGroup(DB_SAVE_ENTITY);
					this.dbSaveDataElement(DB_SAVE_ENTITY);				
					        
					// With DB_SAVE_BOTH, a second pass writes the package association and each
					// child's own associations now that all rows exist.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
																		
						// children with containment relations
						this.dbSaveModeGroup(DB_SAVE_ASSOCIATIONS);
						this.dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
																
					}				
				} else {
					// An existing row is updated in place, with the same parameter layout as the
					// insert.
					PreparedStatement stmnt = accessor.getPreparedStatement("SenderReceiverInterface_updateSingleAttributes");
					try
					{
						if (stmnt == null) stmnt = accessor.createPreparedStatement("SenderReceiverInterface_updateSingleAttributes", accessor.createUpdateRow("SWC_PortInterface",
							"ID", "PortInterface_Type", new String[] { 
							"isService", "category", "shortName", "uuid" }));
						
						stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isIsServiceValid()) {
							stmnt.setBoolean(2, getIsService());
						} else {
							stmnt.setNull(2, java.sql.Types.BOOLEAN);
						}						if (isCategoryValid()) {
							stmnt.setString(3, getCategory());
						} else {
							stmnt.setNull(3, java.sql.Types.VARCHAR);
						}						if (isShortNameValid()) {
							stmnt.setString(4, getShortName());
						} else {
							stmnt.setNull(4, java.sql.Types.VARCHAR);
						}						if (isUuidValid()) {
							stmnt.setString(5, getUuid());
						} else {
							stmnt.setNull(5, java.sql.Types.VARCHAR);
						}												
						// The row id is bound last, as parameter 6, after the type tag and the
						// four attributes.
						stmnt.setLong(6, m_dbId);
						// If no row is updated, for example because the row was deleted elsewhere,
						// an error is queued and the early return leads to a rollback when this
						// call owns the transaction.
						if (accessor.executeUpdate(stmnt) != 1)
						{
							m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SWC_PortInterface"));
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;	
					}
				}
			}	

			// Commits only a transaction this call opened; an outer transaction is left to its
			// owner.
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// A transaction that is still open here was opened by this call and not committed, so
			// it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction(); // error occured
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// A non-persistent entity has nothing to delete. Children are unlinked first, then the
		// package association, and only then is the row itself removed.
		if (!dbIsPersistent()) return;

		// children with containment relation first
		this.unsetAllModeGroup();
		this.unsetAllDataElement();
	

		// ref attributes (Single)

		this.unsetAllARPackage();


		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();

		// Uses the same transaction ownership as dbSave: begin only if none is active, commit only
		// what was begun here.
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();

			try
			{
				PreparedStatement stmnt = accessor.getPreparedStatement("SenderReceiverInterface_removeSingleAttributes");
				if (stmnt == null) stmnt = accessor.createPreparedStatement("SenderReceiverInterface_removeSingleAttributes", accessor.deleteRowById("SWC_PortInterface", "ID"));
				stmnt.setLong(1, m_dbId);
				// The affected-row count is not examined, so deleting a row that is already gone
				// raises no error.
				accessor.executeUpdate(stmnt);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction(); // error occured
		}
		// The entity leaves the cache and loses its database and id. A later dbSave(TresosDB) then
		// takes the insert path and creates a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always the shared factory singleton, the same one that supplies DB_DISCRIMINATOR_VALUE.
		return lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory.getInstance();
	}

	// ----------------------------------------------------------------------
	// ---------------------------Relations----------------------------------
	// ----------------------------------------------------------------------
	/*
	 * __________ CHILDS (with containment relation) __________
	 */

	private LinkedHashMap<String, IModeDeclarationGroupPrototype> m_modeGroups = null;
	/**
	 * Both child maps stay null until first touched. dbLoadModeGroup and dbLoadDataElement always
	 * leave them non-null, so code that calls a loader first may dereference them. Keys are the
	 * children's short names, in insertion order.
	 */
	private LinkedHashMap<String, IDataElementPrototype> m_dataElements = null;


	/**
	 * Replaces all mode groups by removing every current child and then adding the given ones. The
	 * values are copied first because removeModeGroup changes the map behind the view. If the
	 * input has two children with the same short name, the second add throws after the first was
	 * kept.
	 */
	protected void setModeGroups_(Map<String, IModeDeclarationGroupPrototype> modeGroups) {
		Map<String, ? extends IModeDeclarationGroupPrototype> entities = this.getModeGroups();
		if (entities != null) {
			for (IModeDeclarationGroupPrototype entity : new ArrayList<IModeDeclarationGroupPrototype>(entities.values())) {
				this.removeModeGroup(entity);
			}		
		}	

		if (modeGroups != null)
		{
			for (IModeDeclarationGroupPrototype entity : modeGroups.values()) {
				this.addModeGroup(entity);
			}		
		}
	}

	/**
	 * Loads the map, then returns it under the implementation element type. The map object is the
	 * live one, not a copy.
	 */
	protected LinkedHashMap<String, ModeDeclarationGroupPrototype> getModeGroups_() throws TresosDBException {
		dbLoadModeGroup(false);
		return (LinkedHashMap)(m_modeGroups);
	}
	@Override
	public void addModeGroup(IModeDeclarationGroupPrototype modeGroup)
		throws TresosDBException {
		Assert.assertNotNull("modeGroup", modeGroup);
		Assert.assertNotEmpty("modeGroup.getShortName()", modeGroup.getShortName());

		// Loading first lets the duplicate check see children that are stored in the database but
		// not yet in memory.
		dbLoadModeGroup(false);
				
		// Adding the same instance again does nothing. A different child with a name already in
		// use is rejected.
		if (m_modeGroups.containsKey(modeGroup.getShortName())) {
			if (m_modeGroups.get(modeGroup.getShortName()) == modeGroup) return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// This method never puts the child into m_modeGroups itself. The map entry and the link
		// column are written by nonRecursiveAddModeGroup.
		checkAddModeGroup(modeGroup);
		((ModeDeclarationGroupPrototype)(modeGroup)).nonRecursiveSetSenderReceiverInterface(this);
	}

	/**
	 * Puts the child in the map and writes its link column without any validation. An existing
	 * entry with the same short name is overwritten.
	 */
	public void nonRecursiveAddModeGroup(IModeDeclarationGroupPrototype modeGroup)
		throws TresosDBException {
		dbLoadModeGroup(false);
		
		m_modeGroups.put(modeGroup.getShortName(), modeGroup);	
		dbSetModeGroup(modeGroup);	
		clearShortNameCache();
	}
	

	/**
	 * A null child passes unchecked. A child that has a database but no parent is refused as a
	 * root, a child from a different database is refused, and identifiable children are also
	 * checked for a name clash.
	 */
	private void checkAddModeGroup(IModeDeclarationGroupPrototype modeGroup)
		throws TresosDBException {
		if (modeGroup == null) return;

		IClassEntity parent = ((IClassEntity)(modeGroup)).modelGetParent();
		if ((modeGroup.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((this.dbGetTresosDB() != null)
			&& (modeGroup.dbGetTresosDB() != null)
			&& (this.dbGetTresosDB() != modeGroup.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (modeGroup instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)(modeGroup));
		}
	}
		



	@Override
	public void removeModeGroup(IModeDeclarationGroupPrototype modeGroup)
		throws TresosDBException {
		Assert.assertNotNull("modeGroup", modeGroup);
		Assert.assertNotEmpty("modeGroup.getShortName()", modeGroup.getShortName());

		dbLoadModeGroup(false);
		// The entry is removed before setSenderReceiverInterface(null) is called. If that call
		// comes back into this method for the same child, it finds no entry and does nothing.
		if (m_modeGroups.containsKey(modeGroup.getShortName()))
		{
			m_modeGroups.remove(modeGroup.getShortName());

			modeGroup.setSenderReceiverInterface(null);		
			dbUnsetModeGroup(modeGroup);				
			clearShortNameCache();					
		}
	}

	/**
	 * Same as removeModeGroup, but the child's own back-link is not cleared. Removing a child that
	 * is not present is a no-op.
	 */
	public void nonRecursiveRemoveModeGroup(IModeDeclarationGroupPrototype modeGroup)
		throws TresosDBException {
		Assert.assertNotNull("modeGroup", modeGroup);
		Assert.assertNotEmpty("modeGroup.getShortName()", modeGroup.getShortName());

		dbLoadModeGroup(false);
		if (m_modeGroups.containsKey(modeGroup.getShortName()))
		{
			m_modeGroups.remove(modeGroup.getShortName());
			dbUnsetModeGroup(modeGroup);					
			clearShortNameCache();					
		}
	}
	
	@Deprecated
	@Internal
	public void renameModeGroup(IModeDeclarationGroupPrototype modeGroup, java.lang.String newShortName)
		throws TresosDBException {
		Assert.assertNotNull("modeGroup", modeGroup);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadModeGroup(false);
		// The child must be stored under its current short name as this very instance. Otherwise
		// the rename is refused, before the new name is checked for a clash.
		if (m_modeGroups.get(modeGroup.getShortName()) != modeGroup)
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}

		if (m_modeGroups.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// The map is rebuilt so that the renamed child keeps its position. For keys A, B, C,
		// renaming B to X gives A, X, C. The child's own shortName field is not changed here.
		LinkedHashMap<String, IModeDeclarationGroupPrototype> newModeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>(m_modeGroups.size());
		for (IModeDeclarationGroupPrototype child : m_modeGroups.values())
		{  
			String shortname = (child == modeGroup) ? newShortName : child.getShortName();
			newModeGroups.put(shortname, child);
		}	
		m_modeGroups = newModeGroups;
		clearShortNameCache();
	}


	/**
	 * Clears every mode group's back-link and database link, then empties the map. Used by
	 * dbDelete before the row is removed.
	 */
	protected void unsetAllModeGroup()
		throws TresosDBException {				
		dbLoadModeGroup(false);			
		if (m_modeGroups == null) return;		

		// Iterates over a copy, so changes to m_modeGroups made by the calls inside the loop
		// cannot disturb the iteration.
		for (IModeDeclarationGroupPrototype modeGroup : new ArrayList<IModeDeclarationGroupPrototype>(m_modeGroups.values()))
		{
			modeGroup.setSenderReceiverInterface(null);
			dbUnsetModeGroup(modeGroup);
		}	
		m_modeGroups.clear();
		clearShortNameCache();
	}						
	
	@Override
	public Map<String, ? extends IModeDeclarationGroupPrototype> getModeGroups()
		throws TresosDBException {
		dbLoadModeGroup(false);
		// Callers get a read-only view. It shows later adds and removes, but a rename swaps in a
		// new map, so a view obtained earlier keeps showing the old one.
		return Collections.unmodifiableMap(m_modeGroups);
	} 
	@Override
	public boolean isModeGroupOptional() {
		// The mode-group collection may be empty.
		return true;
	}
		
	private void dbSetModeGroup(IModeDeclarationGroupPrototype modeGroup)
		throws TresosDBException {
		dbSetModeGroup(modeGroup, DB_SAVE_BOTH);
	}
	
	/**
	 * Holds the children whose link column is known to point at this row. Set and load add
	 * entries, unset removes them; the 4 is only the initial capacity. Lookups rely on the
	 * children's equals and hashCode.
	 */
	private java.util.HashSet<IModeDeclarationGroupPrototype> m_dbIsSetModeGroups = new java.util.HashSet<IModeDeclarationGroupPrototype>(4);
	
	private void dbSetModeGroup(IModeDeclarationGroupPrototype modeGroup, int ref) throws TresosDBException {
		if (dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{								
				// A child without a row is saved first so that it has an id to update. An already
				// persistent child is saved again only when associations are requested.
				if (!modeGroup.dbIsPersistent()) ((IPersistentEntity)(modeGroup)).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)(modeGroup)).dbSave(m_tresosDB, ref);
				// The link column is written at most once per child while it stays recorded in the
				// set.
				if (!m_dbIsSetModeGroups.contains(modeGroup)) {
					final long otherId = modeGroup.dbGetId();			
					PreparedStatement stmnt = accessor.getPreparedStatement("SenderReceiverInterface_dbSetModeGroup");
					try
					{
						if (stmnt == null) stmnt = accessor.createPreparedStatement("SenderReceiverInterface_dbSetModeGroup",accessor.createUpdateRow("SWC_ModeDeclarationGroupPrototype", "ID", null, new String[] { 	
							"SenderReceiverInterface_ModeGroup_ID" })
						);
				
						// Parameter 1 is the new link value, this row's id, and parameter 2
						// selects the child row by its id.
						stmnt.setLong(1, m_dbId);
						stmnt.setLong(2, otherId);
						dbExecuteUpdate(stmnt);
						// The child is recorded only after the update succeeds. After a queued
						// failure, a later save tries the update again.
						m_dbIsSetModeGroups.add(modeGroup);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} 
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}				
				}							
			}	
		}
	}
	
	private void dbUnsetModeGroup(IModeDeclarationGroupPrototype modeGroup)
	{
		// The link is cleared only when both rows exist and the link was recorded as written.
		// Otherwise there is nothing in the database to undo.
		if (dbIsPersistent() && modeGroup.dbIsPersistent() && m_dbIsSetModeGroups.contains(modeGroup)) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{								
				final long otherId = modeGroup.dbGetId();			
				PreparedStatement stmnt = accessor.getPreparedStatement("SenderReceiverInterface_dbSetModeGroup");
				try
				{
					if (stmnt == null) stmnt = accessor.createPreparedStatement("SenderReceiverInterface_dbSetModeGroup",accessor.createUpdateRow("SWC_ModeDeclarationGroupPrototype", "ID", null, new String[] { 	
						"SenderReceiverInterface_ModeGroup_ID" })
					);						
					// Writes SQL NULL into the link column, detaching the child row from this
					// interface without deleting it.
					stmnt.setNull(1, java.sql.Types.INTEGER);
					stmnt.setLong(2, otherId);
					dbExecuteUpdate(stmnt);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}						
		}						
		// Always dropped from the set, even when no update ran, so a later set writes the link
		// afresh.
		m_dbIsSetModeGroups.remove(modeGroup);								
	}
	
	protected void dbLoadModeGroup(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();	
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{								
				// The loaded flag is kept per entity type under slot 4, the same slot that
				// setLoaded marks below. When loaded and recurse is false, only an empty map is
				// created where none exists. When recurse is true, the map is dropped and
				// everything is read again.
				if (cache.isLoaded(this.dbGetType(), 4)) {
					if (!recurse) {
						if (m_modeGroups == null) {
							m_modeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
						}
						return;
					}
					// reload
					m_modeGroups = null;
				} 
						
					
				
				// The same attribute list builds the statement and tells the loader where each
				// column lies, so the two always agree.
				final List<String> dbLoadAttributesModeGroup = java.util.Arrays.asList(new String[] { 
						"category", "shortName", "uuid" });		
				PreparedStatement stmnt = accessor.getPreparedStatement("SenderReceiverInterface_dbLoadModeGroup");
				try
				{
					// The statement is cached by name and executed with no parameter bound. Each
					// row carries its owner id in its last column, so one run can serve several
					// interfaces.
					if (stmnt == null) stmnt = accessor.createPreparedStatement("SenderReceiverInterface_dbLoadModeGroup", 
						accessor.createSelectRow("SWC_ModeDeclarationGroupPrototype", "ID", null, "SenderReceiverInterface_ModeGroup_ID", dbLoadAttributesModeGroup.toArray(new String[dbLoadAttributesModeGroup.size()])));
					
					final List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
					// Child instances come back paired with the id of the interface row that each
					// belongs to.
					ModeDeclarationGroupPrototype.dbClassLoadIdentifiableModeDeclarationGroupPrototype(
						m_tresosDB, stmnt, dbLoadAttributesModeGroup, recurse, referencedIds);
					
					
					// Ensures that at most one bulk load of all interfaces happens per pass,
					// however many owner ids are still unknown.
					boolean isDbClassLoadSenderReceiverInterface = false;
					for (Pair<Long, IModeDeclarationGroupPrototype> entry : referencedIds)
					{
						long id = entry.getFirst().longValue();
						// Rows owned by this instance go into its map and are recorded as already
						// linked, so saving does not rewrite them.
						if (id == m_dbId) {
							if (m_modeGroups == null) 
								m_modeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
							m_modeGroups.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetModeGroups.add(entry.getLast());
						} else {
							// Rows for another interface are put into that instance when it is in
							// the cache. An unknown id triggers a single bulk load of all
							// interfaces before the cache is checked again.
							ISenderReceiverInterface other = (ISenderReceiverInterface)(cache.getEntity(this.dbGetType(), id));
							if (other == null && !isDbClassLoadSenderReceiverInterface) {
								dbClassLoadSenderReceiverInterface(m_tresosDB, false);
								isDbClassLoadSenderReceiverInterface = true;
								other = (ISenderReceiverInterface)(cache.getEntity(this.dbGetType(), id));
							}
							if (other instanceof SenderReceiverInterface) {
								if (((SenderReceiverInterface)(other)).m_modeGroups == null) 
									((SenderReceiverInterface)(other)).m_modeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
								((SenderReceiverInterface)(other)).m_modeGroups.put(entry.getLast().getShortName(), entry.getLast());
								((SenderReceiverInterface)(other)).m_dbIsSetModeGroups.add(entry.getLast());
							}
						}
					}
					// The slot is marked only after the children have been distributed. If a
					// TresosDBException is thrown earlier, the slot stays unmarked and the next
					// call queries again.
					cache.setLoaded(this.dbGetType(), 4);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}
		}
		// Whatever happened above, including a non-persistent entity or a failed query, the map is
		// non-null afterwards.
		synchronized(this) // ensure correctly if loaded from Map
		{
			if (m_modeGroups == null) {
				m_modeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
			}					
		}
	}
		
	/**
	 * Writes the link for each child held in memory, with ref passed on to each child's own save.
	 * A map that was never loaded is only initialised empty; nothing is read from the database.
	 */
	protected void dbSaveModeGroup(int ref) throws TresosDBException {	
		if (dbIsPersistent())
		{	
			if (m_modeGroups != null)
			{
				for (IModeDeclarationGroupPrototype o : m_modeGroups.values())
				{
					dbSetModeGroup(o, ref);
				}
			}
			else
			{
				m_modeGroups = new LinkedHashMap<String, IModeDeclarationGroupPrototype>();
			}
		}
	}
	
	/**
	 * Works like setModeGroups_ for data elements: every current child is removed, then the given
	 * ones are added, and a duplicate short name in the input throws part-way.
	 */
	protected void setDataElements_(Map<String, IDataElementPrototype> dataElements) {
		Map<String, ? extends IDataElementPrototype> entities = this.getDataElements();
		if (entities != null) {
			for (IDataElementPrototype entity : new ArrayList<IDataElementPrototype>(entities.values())) {
				this.removeDataElement(entity);
			}		
		}	

		if (dataElements != null)
		{
			for (IDataElementPrototype entity : dataElements.values()) {
				this.addDataElement(entity);
			}		
		}
	}

	/**
	 * Loads the data-element map, then returns the live map under the implementation element type.
	 */
	protected LinkedHashMap<String, DataElementPrototype> getDataElements_() throws TresosDBException {
		dbLoadDataElement(false);
		return (LinkedHashMap)(m_dataElements);
	}
	@Override
	public void addDataElement(IDataElementPrototype dataElement)
		throws TresosDBException {
		Assert.assertNotNull("dataElement", dataElement);
		Assert.assertNotEmpty("dataElement.getShortName()", dataElement.getShortName());

		// Loads first so that the duplicate check also covers data elements that exist only in the
		// database.
		dbLoadDataElement(false);
				
		if (m_dataElements.containsKey(dataElement.getShortName())) {
			if (m_dataElements.get(dataElement.getShortName()) == dataElement) return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// Validates the child, then hands the link to the child. The map entry is made by
		// nonRecursiveAddDataElement.
		checkAddDataElement(dataElement);
		((DataElementPrototype)(dataElement)).nonRecursiveSetSenderReceiverInterface(this);
	}

	/**
	 * Puts the child in the map and writes its link column without validation, overwriting any
	 * entry with the same short name.
	 */
	public void nonRecursiveAddDataElement(IDataElementPrototype dataElement)
		throws TresosDBException {
		dbLoadDataElement(false);
		
		m_dataElements.put(dataElement.getShortName(), dataElement);	
		dbSetDataElement(dataElement);	
		clearShortNameCache();
	}
	

	/**
	 * Same rules as for mode groups: root entities and entities from another database are refused,
	 * and identifiable children are checked for a name clash.
	 */
	private void checkAddDataElement(IDataElementPrototype dataElement)
		throws TresosDBException {
		if (dataElement == null) return;

		IClassEntity parent = ((IClassEntity)(dataElement)).modelGetParent();
		if ((dataElement.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((this.dbGetTresosDB() != null)
			&& (dataElement.dbGetTresosDB() != null)
			&& (this.dbGetTresosDB() != dataElement.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (dataElement instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)(dataElement));
		}
	}
		



	@Override
	public void removeDataElement(IDataElementPrototype dataElement)
		throws TresosDBException {
		Assert.assertNotNull("dataElement", dataElement);
		Assert.assertNotEmpty("dataElement.getShortName()", dataElement.getShortName());

		dbLoadDataElement(false);
		if (m_dataElements.containsKey(dataElement.getShortName()))
		{
			// Removing before clearing the child's back-link makes any call back into this method
			// for the same child a no-op.
			m_dataElements.remove(dataElement.getShortName());

			dataElement.setSenderReceiverInterface(null);		
			dbUnsetDataElement(dataElement);				
			clearShortNameCache();					
		}
	}

	public void nonRecursiveRemoveDataElement(IDataElementPrototype dataElement)
		throws TresosDBException {
		Assert.assertNotNull("dataElement", dataElement);
		Assert.assertNotEmpty("dataElement.getShortName()", dataElement.getShortName());

		dbLoadDataElement(false);
		if (m_dataElements.containsKey(dataElement.getShortName()))
		{
			m_dataElements.remove(dataElement.getShortName());
			dbUnsetDataElement(dataElement);					
			clearShortNameCache();					
		}
	}
	
	@Deprecated
	@Internal
	public void renameDataElement(IDataElementPrototype dataElement, java.lang.String newShortName)
		throws TresosDBException {
		Assert.assertNotNull("dataElement", dataElement);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadDataElement(false);
		// The child must be the stored instance under its current name. The rebuild below keeps
		// map order and does not change the child's own shortName.
		if (m_dataElements.get(dataElement.getShortName()) != dataElement)
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}

		if (m_dataElements.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		LinkedHashMap<String, IDataElementPrototype> newDataElements = new LinkedHashMap<String, IDataElementPrototype>(m_dataElements.size());
		for (IDataElementPrototype child : m_dataElements.values())
		{  
			String shortname = (child == dataElement) ? newShortName : child.getShortName();
			newDataElements.put(shortname, child);
		}	
		m_dataElements = newDataElements;
		clearShortNameCache();
	}


	protected void unsetAllDataElement()
		throws TresosDBException {				
		dbLoadDataElement(false);			
		if (m_dataElements == null) return;		

		// Iterates over a copy, since the calls inside the loop may change m_dataElements.
		for (IDataElementPrototype dataElement : new ArrayList<IDataElementPrototype>(m_dataElements.values()))
		{
			dataElement.setSenderReceiverInterface(null);
			dbUnsetDataElement(dataElement);
		}	
		m_dataElements.clear();
		clearShortNameCache();
	}						
	
	@Override
	public Map<String, ? extends IDataElementPrototype> getDataElements()
		throws TresosDBException {
		dbLoadDataElement(false);
		// A read-only live view; a rename replaces the map, so views obtained earlier keep the old
		// contents.
		return Collections.unmodifiableMap(m_dataElements);
	} 
	@Override
	public boolean isDataElementOptional() {
		return true;
	}
		
	private void dbSetDataElement(IDataElementPrototype dataElement)
		throws TresosDBException {
		dbSetDataElement(dataElement, DB_SAVE_BOTH);
	}
	
	/**
	 * Holds the data elements whose link column is known to point at this row. It controls whether
	 * set and unset write to the database.
	 */
	private java.util.HashSet<IDataElementPrototype> m_dbIsSetDataElements = new java.util.HashSet<IDataElementPrototype>(4);
	
	private void dbSetDataElement(IDataElementPrototype dataElement, int ref) throws TresosDBException {
		if (dbIsPersistent())
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{								
				// An unsaved data element is inserted first so that its id exists before the link
				// column is written.
				if (!dataElement.dbIsPersistent()) ((IPersistentEntity)(dataElement)).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)(dataElement)).dbSave(m_tresosDB, ref);
				if (!m_dbIsSetDataElements.contains(dataElement)) {
					final long otherId = dataElement.dbGetId();			
					PreparedStatement stmnt = accessor.getPreparedStatement("SenderReceiverInterface_dbSetDataElement");
					try
					{
						if (stmnt == null) stmnt = accessor.createPreparedStatement("SenderReceiverInterface_dbSetDataElement",accessor.createUpdateRow("SWC_DataElementPrototype", "ID", null, new String[] { 	
							"SenderReceiverInterface_DataElement_ID" })
						);
				
						// Parameter 1 is this row's id as the new link, and parameter 2 selects
						// the data-element row.
						stmnt.setLong(1, m_dbId);
						stmnt.setLong(2, otherId);
						dbExecuteUpdate(stmnt);
						m_dbIsSetDataElements.add(dataElement);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} 
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}				
				}							
			}	
		}
	}
	
	private void dbUnsetDataElement(IDataElementPrototype dataElement)
	{
		// The link is cleared only for rows that exist and whose link was recorded. The set entry
		// is dropped in every case.
		if (dbIsPersistent() && dataElement.dbIsPersistent() && m_dbIsSetDataElements.contains(dataElement)) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{								
				final long otherId = dataElement.dbGetId();			
				PreparedStatement stmnt = accessor.getPreparedStatement("SenderReceiverInterface_dbSetDataElement");
				try
				{
					if (stmnt == null) stmnt = accessor.createPreparedStatement("SenderReceiverInterface_dbSetDataElement",accessor.createUpdateRow("SWC_DataElementPrototype", "ID", null, new String[] { 	
						"SenderReceiverInterface_DataElement_ID" })
					);						
					stmnt.setNull(1, java.sql.Types.INTEGER);
					stmnt.setLong(2, otherId);
					dbExecuteUpdate(stmnt);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}						
		}						
		m_dbIsSetDataElements.remove(dataElement);								
	}
	
	protected void dbLoadDataElement(boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();	
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{								
				// Data elements use their own loaded slot, 5, so their bulk load is independent of
				// the mode-group one.
				if (cache.isLoaded(this.dbGetType(), 5)) {
					if (!recurse) {
						if (m_dataElements == null) {
							m_dataElements = new LinkedHashMap<String, IDataElementPrototype>();
						}
						return;
					}
					// reload
					m_dataElements = null;
				} 
						
					
				
				// Besides the three shared columns, data elements also select isQueued. The loader
				// reads the columns in this same order.
				final List<String> dbLoadAttributesDataElement = java.util.Arrays.asList(new String[] { 
						"category", "shortName", "uuid", 
						"isQueued" });		
				PreparedStatement stmnt = accessor.getPreparedStatement("SenderReceiverInterface_dbLoadDataElement");
				try
				{
					if (stmnt == null) stmnt = accessor.createPreparedStatement("SenderReceiverInterface_dbLoadDataElement", 
						accessor.createSelectRow("SWC_DataElementPrototype", "ID", null, "SenderReceiverInterface_DataElement_ID", dbLoadAttributesDataElement.toArray(new String[dbLoadAttributesDataElement.size()])));
					
					final List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IDataElementPrototype>>();
					DataElementPrototype.dbClassLoadIdentifiableDataElementPrototype(
						m_tresosDB, stmnt, dbLoadAttributesDataElement, recurse, referencedIds);
					
					
					boolean isDbClassLoadSenderReceiverInterface = false;
					for (Pair<Long, IDataElementPrototype> entry : referencedIds)
					{
						long id = entry.getFirst().longValue();
						if (id == m_dbId) {
							if (m_dataElements == null) 
								m_dataElements = new LinkedHashMap<String, IDataElementPrototype>();
							m_dataElements.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetDataElements.add(entry.getLast());
						} else {
							// Data elements owned by other cached interfaces are put into those
							// instances, with at most one bulk load of all interfaces per pass.
							ISenderReceiverInterface other = (ISenderReceiverInterface)(cache.getEntity(this.dbGetType(), id));
							if (other == null && !isDbClassLoadSenderReceiverInterface) {
								dbClassLoadSenderReceiverInterface(m_tresosDB, false);
								isDbClassLoadSenderReceiverInterface = true;
								other = (ISenderReceiverInterface)(cache.getEntity(this.dbGetType(), id));
							}
							if (other instanceof SenderReceiverInterface) {
								if (((SenderReceiverInterface)(other)).m_dataElements == null) 
									((SenderReceiverInterface)(other)).m_dataElements = new LinkedHashMap<String, IDataElementPrototype>();
								((SenderReceiverInterface)(other)).m_dataElements.put(entry.getLast().getShortName(), entry.getLast());
								((SenderReceiverInterface)(other)).m_dbIsSetDataElements.add(entry.getLast());
							}
						}
					}
					// Marked only after distribution; a failed query leaves the slot open for a
					// retry on the next call.
					cache.setLoaded(this.dbGetType(), 5);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}				
			}
		}
		// Guarantees a non-null map even when the entity is not persistent or the query failed.
		synchronized(this) // ensure correctly if loaded from Map
		{
			if (m_dataElements == null) {
				m_dataElements = new LinkedHashMap<String, IDataElementPrototype>();
			}					
		}
	}
		
	/**
	 * Links each data element held in memory; a map that was never loaded just becomes an empty
	 * map.
	 */
	protected void dbSaveDataElement(int ref) throws TresosDBException {	
		if (dbIsPersistent())
		{	
			if (m_dataElements != null)
			{
				for (IDataElementPrototype o : m_dataElements.values())
				{
					dbSetDataElement(o, ref);
				}
			}
			else
			{
				m_dataElements = new LinkedHashMap<String, IDataElementPrototype>();
			}
		}
	}
	


	/*
	 * __________ GENERIC RELATION __________
	 */

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the two element types that may contain an interface: a package or the root
		// element.
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class});
	}


	@Override
	public IClassEntity modelGetParent() {
		
		IClassEntity parent;
		
		// The parent reported here is the package when one is set; otherwise there is none.
		parent = (IClassEntity)(this.getARPackage());
		if (parent != null)
			return parent;
	
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		// The new element comes from the protected constructor: it has a fresh UUID, no name and
		// no database.
		return new SenderReceiverInterface();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {

		// A role name is returned only when the entity's parent is this very instance. A child of
		// another interface gives null.
		if (entity instanceof IModeDeclarationGroupPrototype && entity.modelGetParent() == this)
			return "modeGroup";

		if (entity instanceof IDataElementPrototype && entity.modelGetParent() == this)
			return "dataElement";
		
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// The list is built on first use and then shared, unmodifiable, by all instances.
		if (s_modelChildNames == null )
		{
			List<String> modelChildNames = Arrays.asList(
				new String[] {
					"modeGroup",
					"dataElement"
				}
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Mode groups come first, then data elements. Both accessors load from the database when
		// needed.
		results.addAll(this.getModeGroups_().values());
		results.addAll(this.getDataElements_().values());
		
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A switch on a null String throws NullPointerException, and any other unknown name throws
		// CODE_INVALID_TYPE.
		switch (name)
		{
			//modeGroup (class: ModeDeclarationGroupPrototype)
			case "modeGroup" : 
				results.addAll(this.getModeGroups_().values());
				break;
			//dataElement (class: DataElementPrototype)
			case "dataElement" : 
				results.addAll(this.getDataElements_().values());
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		} 
		
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name)
		{
			//modeGroup
			case "modeGroup": 
				// The type check comes before the add, so a mismatched child fails with a clear
				// message instead of a cast error.
				if (!(child instanceof IModeDeclarationGroupPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
				}
				addModeGroup((IModeDeclarationGroupPrototype)child); 
				break;
			//dataElement
			case "dataElement": 
				if (!(child instanceof IDataElementPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataElementPrototype.class.getSimpleName());
				}
				addDataElement((IDataElementPrototype)child); 
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name)
		{
			//modeGroup
			case "modeGroup": 
				if (!(child instanceof IModeDeclarationGroupPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
				}
				removeModeGroup((IModeDeclarationGroupPrototype)child); 
				break;
			//dataElement
			case "dataElement": 
				if (!(child instanceof IDataElementPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataElementPrototype.class.getSimpleName());
				}
				removeDataElement((IDataElementPrototype)child); 
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Both child roles hold many values, so neither is reported as single-valued.
		switch (name)
		{
			//modeGroup
			case "modeGroup": return false;
			//dataElement
			case "dataElement": return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name)
		{
			//modeGroup
			case "modeGroup": return false;
			//dataElement
			case "dataElement": return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name)
		{
			//modeGroup
			case "modeGroup": return false;
			//dataElement
			case "dataElement": return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name)
		{
			//modeGroup
			case "modeGroup": 
				// Both roles are unordered, in line with modelIsChildOrdered, so any sort request
				// is refused.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			//dataElement
			case "dataElement": 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name)
		{
			//modeGroup
			case "modeGroup": return IModeDeclarationGroupPrototype.class;
			//dataElement
			case "dataElement": return IDataElementPrototype.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {	
		// This element has no association references, so every reference method below rejects all
		// names.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		
		return results;
	}
	

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Any name, including a null one, is rejected, because no association reference exists.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name)
		{

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name)
		{

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name)
		{

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name)
		{

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name)
		{

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name)
		{
	
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name)
		{

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name)
		{

			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null )
		{
			// Same lazy, shared, read-only pattern as the child names, listing the four single
			// attributes in save order.
			List<String> modelAttributeNames = Arrays.asList(
				new String[] {
					"isService",
					"category",
					"shortName",
					"uuid"
				}
			);

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
		

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns zero or one value: an invalid attribute gives an empty list, not a null entry.
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			//isService (bool)
			case "isService": 
				if (isIsServiceValid())
					results.add(getIsService());
				break;
			//category (char)
			case "category": 
				if (isCategoryValid())
					results.add(getCategory());
				break;
			//shortName (char)
			case "shortName": 
				if (isShortNameValid())
					results.add(getShortName());
				break;
			//uuid (char)
			case "uuid": 
				if (isUuidValid())
					results.add(getUuid());
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		} 
			
		return results;
	}
	public List<Object> modelGetAttributes() {
		// Invalid attributes are left out without a placeholder, so positions shift. If category
		// is invalid, shortName ends up at index 1 instead of 2.
		List<Object> results = new LinkedList<Object>();
		
		if (isIsServiceValid())
			results.add(getIsService());
		if (isCategoryValid())
			results.add(getCategory());
		if (isShortNameValid())
			results.add(getShortName());
		if (isUuidValid())
			results.add(getUuid());
		
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name)
		{
			//isService (bool)
			case "isService": 
				// The value is cast to the attribute's type, so a value of another type throws
				// ClassCastException.
				setIsService((java.lang.Boolean)(value));
				break;
			//category (char)
			case "category": 
				setCategory((java.lang.String)(value));
				break;
			//shortName (char)
			case "shortName": 
				setShortName((java.lang.String)(value));
				break;
			//uuid (char)
			case "uuid": 
				setUuid((java.lang.String)(value));
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name)
		{
			//isService (bool)
			case "isService": 
				// The value argument is ignored; the named attribute is simply marked invalid.
				setIsServiceInvalid();
				break;
			//category (char)
			case "category": 
				setCategoryInvalid();
				break;
			//shortName (char)
			case "shortName": 
				setShortNameInvalid();
				break;
			//uuid (char)
			case "uuid": 
				setUuidInvalid();
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name)
		{
			//isService (bool)
			case "isService": return true;
			//category (char)
			case "category": return true;
			//shortName (char)
			case "shortName": return true;
			//uuid (char)
			case "uuid": return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name)
		{
			//isService (bool)
			case "isService": return boolean.class;
			//category (char)
			case "category": return java.lang.String.class;
			//shortName (char)
			case "shortName": return java.lang.String.class;
			//uuid (char)
			case "uuid": return java.lang.String.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		// Only an AbstractVerifier can check this element. The inherited checks run first, then
		// this class's own check, then, when recursive, each loaded child.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)(verifier)).verifySenderReceiverInterface(this, status);
			if (recursive) {
				
				for (IModeDeclarationGroupPrototype child : this.getModeGroups_().values()) {
					child.verify(verifier, true, status);
				}
				for (IDataElementPrototype child : this.getDataElements_().values()) {
					child.verify(verifier, true, status);
				}
			}
		} else {
			if (verifier == null) {
				// No verifier and a foreign verifier are reported as different statuses. If status
				// is null, nothing is reported at all.
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.SenderReceiverInterface"));
			} else {
				if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.SenderReceiverInterface"));
			}
		}
	}

	@Override
	public java.util.Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type together with the
		// fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "SenderReceiverInterface");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "SenderReceiverInterface", attributeName);
	}
	
	
}
