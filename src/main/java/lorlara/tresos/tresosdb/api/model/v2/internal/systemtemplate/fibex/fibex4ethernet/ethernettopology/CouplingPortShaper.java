/*
 * Maps an ethernet coupling-port shaper onto rows of the shared SYS2_CouplingPortStructuralElement
 * table, told apart by a type discriminator column, and holds its idleSlope attribute plus a
 * single reference to a predecessor FIFO. Static loaders run a query and turn each row into an
 * instance, using the factory class for the row's discriminator and the persistent entity cache;
 * they can also pull referenced entities. Setters change fields in memory and then call dbSave,
 * which writes the row only once the entity has a TresosDB and a database id. dbLoad sets m_dbLoop
 * so that the setters it calls do not write back. The predecessor FIFO is stored as a foreign-key
 * column of the same row and is loaded in bulk for all cached shapers at once, while the model*
 * methods expose attributes and the reference by name for generic traversal.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortShaper;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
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
import java.util.UUID;

/**
 * Shaper for the ethernet transmission.
 * 
 * Implements ICouplingPortShaper
 */
public class CouplingPortShaper
	extends AbstractCouplingPortStructuralElement
	implements IPersistentEntity, IIdentifiableClassEntity, ICouplingPortShaper, IConstants, IModelElementNames
{
	/**
	 * Create a new CouplingPortShaper but does not add it to a data model.
	 *
	 * uuid set automatically
	 *
	 */
	protected CouplingPortShaper()
	{
	    // Only the uuid is set here. This constructor backs newInstance, so shortName and the
	    // other attributes stay unset until the caller fills them.
	    setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Validity bits for attributes defined in this class, where bit 0 (0x1) marks idleSlope as
	 * set. An attribute whose bit is clear is written as SQL NULL and left out of
	 * modelGetAttribute results.
	 */
	private long m_validMask = 0;

	/**
	 * Create a new CouplingPortShaper with the given shortName but does not
	 * add it to a data model.
	 * 
	 * uuid set automatically
	 *
	 * @param shortName the short name, must not be empty
	 */
	public CouplingPortShaper(String shortName)
	{
	    // Rejects a null or empty short name before any field is touched.
	    Assert.assertNotEmpty("shortName", shortName);
	    setShortName(shortName);
	    // Each new instance gets a fresh random uuid, so two shapers with the same short name
	    // still differ by uuid.
	    setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return ICouplingPortShaper.class;
	}

	/**
	 * Value written to, and expected in, the discriminator column for rows of this class. dbLoad
	 * rejects a row whose discriminator differs.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CouplingPortShaper.class);

/**
 * Kept in memory whether or not it is set. isIdleSlopeValid, not this value, says whether it is
 * set, so 0 with the bit clear means unset.
 */
protected long m_idleSlope;

	/**
	 * Called through reflection by dbClassLoadCreateClassCouplingPortShaper when no attribute list
	 * is supplied. dbLoad then runs its own single-row query by id.
	 */
	@Deprecated
	public CouplingPortShaper(
			TresosDB tresosDB,
			long id)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflective counterpart used when the caller already holds a result row positioned on this
	 * entity, together with the order of the attribute columns. dbLoad reads from that row instead
	 * of querying.
	 */
	@Deprecated
	public CouplingPortShaper(
			TresosDB tresosDB,
			long id,
			ResultSet result,
			List<String> attributes)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning early for the same database keeps the superclass attach logic from running
		// again for an entity already bound to it.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}
	

	/**
	 * Loads every row of the shared table whose discriminator maps to a class assignable to
	 * ICouplingPortShaper; the row factory skips rows of other structural-element types. Because
	 * the attribute list is null, each newly built instance queries its own attributes through
	 * dbLoad.
	 */
	static public LinkedHashSet<ICouplingPortShaper> dbClassLoadCouplingPortShaper(
			TresosDB tresosDB,
			boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = 
			accessor.getPreparedStatement("CouplingPortShaper_selectIds");
		// The prepared statement is built once and kept by the accessor under this name for later
		// calls.
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
					"CouplingPortShaper_selectIds",
					accessor.createSelectIds(
							"SYS2_CouplingPortStructuralElement",
							"ID",
							"CouplingPortStructuralElement_Type",
							null));
		}
		return dbClassLoadCouplingPortShaper(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the shaper stored under id, or null when the row is missing, the row is not a
	 * shaper, or binding the id fails. A binding failure is queued on tresosDB rather than thrown.
	 */
	static public ICouplingPortShaper dbClassLoadCouplingPortShaper(
			TresosDB tresosDB,
			long id,
			boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = 
			accessor.createPreparedStatement(
					"CouplingPortShaper_selectClassById",
					accessor.createSelectRowById(
							"SYS2_CouplingPortStructuralElement",
							"ID",
							"CouplingPortStructuralElement_Type",
							null));
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICouplingPortShaper> loadedClasses =       dbClassLoadCouplingPortShaper(
					tresosDB,
					selectClassById,
					null,
					recurse);
		// The select is by primary key, so at most one entity is expected, and the first element
		// of the ordered set is returned.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}

	static public LinkedHashSet<ICouplingPortShaper> dbClassLoadCouplingPortShaper(
			TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse)
	{
		// Convenience form that does not collect referring ids.
		return dbClassLoadCouplingPortShaper(tresosDB, statement, attributes, recurse, null);
	}
	static public LinkedHashSet<ICouplingPortShaper> dbClassLoadCouplingPortShaper(
			TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse,
			List<Pair<Long, ICouplingPortShaper>> referingIds)
	{
		// The insertion-ordered set keeps the query's row order. An entity already in the cache is
		// returned as that same instance.
		LinkedHashSet<ICouplingPortShaper> classes = new LinkedHashSet<ICouplingPortShaper>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor for the whole read serializes it with other code that
			// synchronizes on the same accessor while this result set is open.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				
				// When the caller wants referring ids, the last column of each row holds the id of
				// the entity that references the loaded one. For example, with five columns,
				// getLong(5) is paired with the loaded object.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					ICouplingPortShaper o = dbClassLoadCreateClassCouplingPortShaper(
						tresosDB, result, attributes);
					// Null means the discriminator maps to no class, or to a class that is not a
					// shaper, so the row is skipped.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICouplingPortShaper>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			
			// Referenced entities are loaded outside the synchronized block, after the result set
			// is closed.
			if (recurse) {
				for (ICouplingPortShaper o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			// SQL errors are queued rather than thrown, so a failure yields whatever entities were
			// read before it.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	static public LinkedHashMap<String, ICouplingPortShaper> dbClassLoadIdentifiableCouplingPortShaper(
			TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse)
	{
		return dbClassLoadIdentifiableCouplingPortShaper(tresosDB, statement, attributes, recurse, null);
	}
	static public LinkedHashMap<String, ICouplingPortShaper> dbClassLoadIdentifiableCouplingPortShaper(
			TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse,
			List<Pair<Long, ICouplingPortShaper>> referingIds)
	{
		LinkedHashMap<String, ICouplingPortShaper> classes = new LinkedHashMap<String, ICouplingPortShaper>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					ICouplingPortShaper o = dbClassLoadCreateClassCouplingPortShaper(
						tresosDB, result, attributes);
					if (o == null)
						continue;
					// Entities with equal short names overwrite each other, so only the last one
					// loaded for a name stays reachable. The LinkedHashMap keeps that key at its
					// first position.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICouplingPortShaper>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			
			if (recurse) {
				for (ICouplingPortShaper o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Builds or reuses one entity per row: column 1 holds the database id and column 2 the
	 * discriminator.
	 */
	static private ICouplingPortShaper dbClassLoadCreateClassCouplingPortShaper(
			TresosDB tresosDB,
			ResultSet result,
			List<String> attributes)
	throws TresosDBException
	{
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator string to an implementation class. A null result
			// or a non-shaper class means the row belongs to another element type.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ICouplingPortShaper.class.isAssignableFrom(type))
				return null;
			// The cache lookup is keyed by the common base class, so a row already materialized
			// under any structural-element type is reused instead of being constructed twice.
			ICouplingPortShaper o = (ICouplingPortShaper)accessor.getPersistentEntityCache().getEntity(AbstractCouplingPortStructuralElement.class, id);
			if (o == null) {
				try {
					Constructor<?> c;
					if (attributes == null) {
						// Reflection calls the deprecated constructors of the concrete class, so
						// any subclass must declare matching public constructors.
						c = type.getConstructor(TresosDB.class, long.class);
						o = (ICouplingPortShaper)c.newInstance(tresosDB, id);
					}
					else {
						c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ICouplingPortShaper)c.newInstance(tresosDB, id, result, attributes);
					}
					// The new entity is cached at once, so later rows or references with the same
					// id resolve to this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e) {
					// Any reflective failure surfaces as an unchecked IllegalStateException,
					// including an exception thrown by dbLoad inside the constructor.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	@Override
	public boolean dbLoad()
	throws TresosDBException
	{
		// Passing nulls makes dbLoad run its own select by m_dbId.
		return dbLoad(null, null);
	}
	
	public boolean dbLoad(
		ResultSet result, 
		List<String> attributes)
	throws TresosDBException
	{
		// A negative id marks an entity that has no row, so there is nothing to load.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either the row or its column list is missing, both are replaced by a fresh query,
			// so the index arithmetic below matches the column order.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CouplingPortShaper_selectClassSingleAttributes");
				// Column order of the query: attribute i is read from column 3 + i, after the id
				// and the discriminator.
				final String[] attrs = new String[]{"category", "uuid", "shortName", "idleSlope"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"CouplingPortShaper_selectClassSingleAttributes",
								accessor.createSelectRowById(
										"SYS2_CouplingPortStructuralElement",
										"ID",
										"CouplingPortStructuralElement_Type",
										attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error.
					if (result == null || !result.next()) {
						return false;
					}
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				String discriminator = result.getString(2);
				// Refuses to load a row of another structural-element type into this class, and
				// queues the mismatch as INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.
							INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While this flag is set, dbSave returns at once, and setIdleSlope and
				// setIdleSlopeInvalid call dbSave. Fields and validity bits are still updated, but
				// loading does not write them back.
				m_dbLoop = true;
				int idx;

				// With the default list, category is at column 3 + 0 = 3 and idleSlope at 3 + 3 =
				// 6.
				idx = 3 + attributes.indexOf("category");
				// A column reported with type NULL marks the attribute as unset instead of storing
				// a value.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}

				idx = 3 + attributes.indexOf("uuid");
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}

				idx = 3 + attributes.indexOf("shortName");
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}

				idx = 3 + attributes.indexOf("idleSlope");
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setIdleSlope(result.getLong(idx));
				}
				else {
					setIdleSlopeInvalid();
				}

				// A result set supplied by the caller stays open, so the caller can keep advancing
				// it.
				if (ownQuery) {
					result.close();
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// Cleared in finally, so a failed load does not leave later saves disabled.
				m_dbLoop = false;
			}

			// Discards any custom attributes held in memory from before the load.
			m_customAttributes = null;
			

			return true;
		}
	}

	@Override
	public void dbLoadReferenced()
	throws TresosDBException
	{
		// With recurse false, dbLoadPredecessorFifo returns at once when the cache already marks
		// this reference as loaded for the type.
		dbLoadCouplingPortDetails(false);

		dbLoadPredecessorFifo(false);

	}

	@Override
	public void dbSave()
	throws TresosDBException
	{
		// The no-argument save never inserts a transient entity; it only updates a row that
		// already exists. This is why setters on an unsaved shaper change memory only.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB)
	throws TresosDBException
	{
		// Saving into a given database inserts a transient entity. For one that already has an id,
		// the guard below returns unless refs equals DB_SAVE_ASSOCIATIONS.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(
			TresosDB tresosDB,
			int refs)
	throws TresosDBException
	{
		// Set during dbLoad, so setters invoked while loading do not write back.
		if (m_dbLoop) {
			return;
		}
		// An entity with an id belongs to one database, and saving it into a different one is
		// refused.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must carry at least one of the DB_SAVE_BOTH bits.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An entity that already has an id and is saved with an explicit TresosDB only gets its
		// references written (refs == DB_SAVE_ASSOCIATIONS). Any other refs value is a silent no-op.
		if (tresosDB != null && m_dbId >= 0) {
			if (refs != DB_SAVE_ASSOCIATIONS) {
				return;
			}
		}

		// The given database becomes the entity's own. With null, the current one is reused.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must already belong to the target database, so parents have to be saved
		// before their children.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction begun here is committed or rolled back here; an outer transaction is
		// left to whoever opened it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			// refs == DB_SAVE_ASSOCIATIONS: only the references are saved
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveCouplingPortDetails(DB_SAVE_ASSOCIATIONS);

				dbSavePredecessorFifo(DB_SAVE_ASSOCIATIONS);

			}
			else {
				// Without an id, a new row is inserted and the generated id is taken; otherwise
				// the existing row is updated in place.
				if (m_dbId < 0) { 
					PreparedStatement insertSingleAttributes =
						accessor.getPreparedStatement("CouplingPortShaper_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
								"CouplingPortShaper_insertSingleAttributes",
								accessor.createInsertRow(
									"SYS2_CouplingPortStructuralElement",
									"CouplingPortStructuralElement_Type",
									new String[] { "category", "uuid", "shortName", "idleSlope"}));
						}

						// Parameter 1 is the discriminator and parameters 2 to 5 follow the order
						// of the attribute array. Unset attributes are bound as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						}
						else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}

						if (isUuidValid()) {
							insertSingleAttributes.setString(3, getUuid());
						}
						else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}

						if (isShortNameValid()) {
							insertSingleAttributes.setString(4, getShortName());
						}
						else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}

						if (isIdleSlopeValid()) {
							insertSingleAttributes.setLong(5, getIdleSlope());
						}
						else {
							insertSingleAttributes.setNull(5, Types.INTEGER);
						}

						// Exactly one row must be inserted. Anything else queues an error and
						// returns before commit, so the finally block rolls back a transaction
						// begun here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id is read right after the insert. From here on, later
						// saves take the update branch.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();
					
					// Caching after the id is known lets loaders resolve this id to this same
					// instance.
					accessor.getPersistentEntityCache().addEntity(this);

					// The FIFO column is an update on this row's id, so it can only be written
					// after the insert.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

						dbSaveCouplingPortDetails(DB_SAVE_ASSOCIATIONS);

						dbSavePredecessorFifo(DB_SAVE_ASSOCIATIONS);

					}
				}
				else {
					PreparedStatement updateSingleAttributes =
						accessor.getPreparedStatement("CouplingPortShaper_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
								"CouplingPortShaper_updateSingleAttributes",
								accessor.createUpdateRow(
									"SYS2_CouplingPortStructuralElement",
									"ID",
									"CouplingPortStructuralElement_Type",
									new String[] { "category", "uuid", "shortName", "idleSlope"}));
						}

						// Uses the same binding as the insert, plus the row id as parameter 6.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						}
						else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}

						if (isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						}
						else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}

						if (isShortNameValid()) {
							updateSingleAttributes.setString(4, getShortName());
						}
						else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}

						if (isIdleSlopeValid()) {
							updateSingleAttributes.setLong(5, getIdleSlope());
						}
						else {
							updateSingleAttributes.setNull(5, Types.INTEGER);
						}

						updateSingleAttributes.setLong(6, m_dbId);
						// An update count other than 1 means that not exactly one row matched this
						// id.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of SYS2_CouplingPortStructuralElement"));
							return;
						}
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally {
			// The transaction is still open here only when an early return or an exception skipped
			// the commit, and the work of this save is then undone.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete()
	throws TresosDBException
	{
		// A transient entity has no row, so deleting it does nothing.
		if (!dbIsPersistent()) {
			return;
		}

		// Clearing the reference writes NULL into this row's FIFO column while the row still
		// exists.
		unsetAllPredecessorFifo();

		unsetAllCouplingPortDetails();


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
					accessor.getPreparedStatement("CouplingPortShaper_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
						"CouplingPortShaper_removeSingleAttributes",
						accessor.deleteRowById(
							"SYS2_CouplingPortStructuralElement",
							"ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The delete count is not checked. The cache removal and field resets below happen
				// either way.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
	
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// The entity becomes transient again, with no database and id -1, so a later dbSave with a
		// database inserts it anew.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

/**
 * The referenced FIFO held in memory, filled by dbLoadPredecessorFifo from this row's
 * CouplingPortShaper_PredecessorFifo_ID column.
 */
private ICouplingPortFifo m_predecessorFifo = null;

/**
 * Marks idleSlope valid and writes the row at once when the entity is persistent. On a transient
 * entity only memory changes.
 */
@Override
public synchronized void setIdleSlope(long idleSlope)
		throws TresosDBException {
	m_idleSlope = idleSlope;
	m_validMask |= 0x0000000000000001;
	dbSave();
}

@Override
public synchronized long getIdleSlope() {
	return m_idleSlope;
}

/**
 * Returns the idleslope. If the idleslope is not set a {@link TresosDBException}
 * is thrown.
 * @throws TresosDBException if the idleslope is not set
 * @return the idleslope
 */
@Override
public synchronized long getValidIdleSlope() throws TresosDBException {
	// getIdleSlope returns 0 or a leftover value when the slope is unset. This method throws
	// instead, so an unset slope cannot be mistaken for a real one.
	if (!isIdleSlopeValid()) {
		throw newInvalidQueryException("IdleSlope");
	}
	return getIdleSlope();
}

@Override
public synchronized boolean isIdleSlopeValid() {
	// For example, with m_validMask = 0x5, 0x5 & 0x1 = 0x1, so idleSlope is valid. After bit 0 is
	// cleared the mask is 0x4, and 0x4 & 0x1 = 0.
	return (m_validMask & 0x0000000000000001) == 0x0000000000000001;
}

@Override
public synchronized boolean isIdleSlopeOptional() {
	return true;
}

@Override
public synchronized void setIdleSlopeInvalid()
		throws TresosDBException {
	// Only bit 0 is cleared. m_idleSlope keeps its old value but is no longer reported or saved.
	m_validMask &= ~0x0000000000000001;
	dbSave();
}

protected void setPredecessorFifo_(ICouplingPortFifo predecessorFifo) {
	setPredecessorFifo(predecessorFifo);
}

/**
 * Casts the stored FIFO to the concrete CouplingPortFifo, so a different ICouplingPortFifo
 * implementation raises ClassCastException.
 */
protected CouplingPortFifo getPredecessorFifo_() {
	dbLoadPredecessorFifo(false);
	checkPredecessorFifo();
	return (CouplingPortFifo)m_predecessorFifo;
}

@Override
public void setPredecessorFifo(ICouplingPortFifo predecessorFifo)
		throws TresosDBException {
	// Loading first makes the comparison and the unset below act on the reference as stored, not
	// on a not-yet-loaded null.
	dbLoadPredecessorFifo(false);
	if (m_predecessorFifo == predecessorFifo) {
		return;
	}
	// The check runs before anything changes, so a FIFO from another database leaves the old
	// reference intact.
	checkSetPredecessorFifo(predecessorFifo);
	// Unsetting writes NULL to the column and resets m_dbIsSetPredecessorFifo, which must be false
	// for dbSetPredecessorFifo to write the new id.
	if (m_predecessorFifo != null) {
		dbUnsetPredecessorFifo(m_predecessorFifo);
	}
	m_predecessorFifo = predecessorFifo;
	if (m_predecessorFifo != null) {
		dbSetPredecessorFifo(m_predecessorFifo);
	}
}

private void checkSetPredecessorFifo(ICouplingPortFifo predecessorFifo)
		throws TresosDBException {
	// The check passes when clearing, when either side is not yet attached to a database, or when
	// both share one. Only two different databases are rejected.
	if (predecessorFifo == null) {
		return;
	}
	if (dbGetTresosDB() == null ||
			predecessorFifo.dbGetTresosDB() == null ||
			dbGetTresosDB() == predecessorFifo.dbGetTresosDB()) {
		return;
	}
	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
			"Cannot add reference to entity in another TresosDB");
}

protected void unsetAllPredecessorFifo()
		throws TresosDBException {
	setPredecessorFifo(null);
}

@Override
public ICouplingPortFifo getPredecessorFifo()
		throws TresosDBException {
	dbLoadPredecessorFifo(false);
	checkPredecessorFifo();
	return m_predecessorFifo;
}

@Override
public ICouplingPortFifo getValidPredecessorFifo()
		throws TresosDBException {
	// isPredecessorFifoValid loads and prunes first, so the throw reflects the stored state.
	if (!isPredecessorFifoValid()) {
		throw newInvalidQueryException("PredecessorFifo");
	}
	return getPredecessorFifo();
}

@Override
public boolean isPredecessorFifoValid()
		throws TresosDBException {
	dbLoadPredecessorFifo(false);
	checkPredecessorFifo();
	return m_predecessorFifo != null;
}

@Override
public boolean isPredecessorFifoOptional() {
	// Required by the model, though the setter still accepts null. getValidPredecessorFifo throws
	// when it is missing.
	return false;
}

/**
 * Drops a reference to a FIFO that is no longer persistent, for example one deleted after it was
 * linked. A transient shaper keeps whatever it holds.
 */
private void checkPredecessorFifo()
		throws TresosDBException {
	if (!dbIsPersistent()) {
		return;
	}
	if (m_predecessorFifo == null) {
		return;
	}
	if (m_predecessorFifo.dbIsPersistent()) {
		return;
	}
	setPredecessorFifo(null);
}

private void dbSetPredecessorFifo(ICouplingPortFifo predecessorFifo)
		throws TresosDBException {
	dbSetPredecessorFifo(predecessorFifo, DB_SAVE_BOTH);
}
/**
 * True while this row's FIFO column is known to hold the current reference. It lets repeated saves
 * skip the update and tells dbUnsetPredecessorFifo whether a NULL write is needed.
 */
private boolean m_dbIsSetPredecessorFifo = false;
private void dbSetPredecessorFifo(
		ICouplingPortFifo predecessorFifo, int ref)
	throws TresosDBException {
	// On a transient shaper the link stays in memory only, and dbSavePredecessorFifo writes it
	// after the insert.
	if (!dbIsPersistent()) {
		return;
	}
	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	synchronized (accessor) {
		// The column stores the FIFO's database id, so a FIFO without one cannot be referenced.
		// This case throws rather than queues an error.
		if (!predecessorFifo.dbIsPersistent()) {
			throw new TresosDBException(TresosDBException.CODE_STATE,
				TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
					"CouplingPortShaper", "predecessorFifo", getNearestIdentifiableAsPath(), "ICouplingPortFifo"));
		}

				if (!m_dbIsSetPredecessorFifo) {
					long otherId = predecessorFifo.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("CouplingPortShaper_dbSetPredecessorFifo");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"CouplingPortShaper_dbSetPredecessorFifo",
									accessor.createUpdateRow(
											"SYS2_CouplingPortStructuralElement",
											"ID", null,
											new String[]{"CouplingPortShaper_PredecessorFifo_ID"}));
						}
						// Parameter 1 is the FIFO id for the reference column and parameter 2 is
						// this row's id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// Set only after a successful update, so a failed write is tried again on
						// the next save.
						m_dbIsSetPredecessorFifo = true;
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
}
private void dbUnsetPredecessorFifo(
		ICouplingPortFifo predecessorFifo) {
	if (dbIsPersistent()) {
		if (m_dbIsSetPredecessorFifo) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("CouplingPortShaper_dbSetPredecessorFifo");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"CouplingPortShaper_dbSetPredecessorFifo",
								accessor.createUpdateRow(
										"SYS2_CouplingPortStructuralElement",
										"ID", null,
										new String[]{"CouplingPortShaper_PredecessorFifo_ID"}));
					}
					// Writes SQL NULL into the reference column, using the same cached statement
					// as the set path.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	// Cleared even for a transient entity, so a later save writes the column from scratch.
	m_dbIsSetPredecessorFifo = false;
}

protected void dbLoadPredecessorFifo(
		boolean recurse) {
	if (!dbIsPersistent()) {
		return;
	}

	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	PersistentEntityCache cache = accessor.getPersistentEntityCache();
	synchronized (accessor) {
		// One load fills the reference for every cached shaper. Once the cache marks slot 2 of
		// this type as loaded, further calls return here unless recurse forces a reload.
		if (!recurse && cache.isLoaded(dbGetType(), 2)) {
			return;
		}
		// Column names of the FIFO entity read by the join. dbClassLoadCouplingPortFifo receives
		// the same list to map each name to its column.
		final List<String> dbLoadAttributesPredecessorFifo = java.util.Arrays.asList("category", "uuid", "shortName", "minimumFifoLength");

		PreparedStatement query = accessor.getPreparedStatement("CouplingPortShaper_dbLoadPredecessorFifo");
						try {
							if (query == null) {
								// The join selects the FIFO rows referenced from shaper rows'
								// CouplingPortShaper_PredecessorFifo_ID column. As the
								// referring-id pairing expects, the referring shaper's id is in
								// the last column.
								query = accessor.createPreparedStatement(
										"CouplingPortShaper_dbLoadPredecessorFifo",
										accessor.createSelectIdsFromJoin(
												"SYS2_CouplingPortStructuralElement",
												"ID",
												"CouplingPortStructuralElement_Type",
												"SYS2_CouplingPortStructuralElement",
												"ID",
												"CouplingPortShaper_PredecessorFifo_ID",
												dbLoadAttributesPredecessorFifo.toArray(new String[dbLoadAttributesPredecessorFifo.size()])));
							}

			List<Pair<Long, ICouplingPortFifo>> referencedIds = new ArrayList<Pair<Long, ICouplingPortFifo>>();
			CouplingPortFifo.dbClassLoadCouplingPortFifo(
							m_tresosDB,
							query,
							dbLoadAttributesPredecessorFifo,
							recurse,
							referencedIds);
			// Reset first, so that if no pair names this shaper, its reference ends up null
			// instead of keeping an old value.
			m_predecessorFifo = null;
					boolean isDbClassLoadCouplingPortShaper = false;
						for (Pair<Long, ICouplingPortFifo> referencedId : referencedIds) {
							long id = referencedId.getFirst();
					// Each pair is (referring shaper id, loaded FIFO). Uncached shapers trigger at
					// most one full class load; for example, three misses cause one load.
					ICouplingPortShaper other = (ICouplingPortShaper)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadCouplingPortShaper) {
						dbClassLoadCouplingPortShaper(m_tresosDB, false);
						isDbClassLoadCouplingPortShaper = true;
						other = (ICouplingPortShaper)cache.getEntity(dbGetType(), id);
					}
					// Writing the field directly, with the flag marking the column as already
					// holding this id, avoids a setter call that would write the same id back.
					if (other instanceof CouplingPortShaper) {
						((CouplingPortShaper)other).m_predecessorFifo = referencedId.getLast();
									((CouplingPortShaper)other).m_dbIsSetPredecessorFifo = true;
					}
				}										cache.setLoaded(dbGetType(), 2);
		}
		catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
	}
}
/**
 * Called from dbSave. Nothing is written when the link is null or m_dbIsSetPredecessorFifo says
 * the column is already current.
 */
protected void dbSavePredecessorFifo(
		int ref)
	throws TresosDBException {
	if (dbIsPersistent() && m_predecessorFifo != null) {
		dbSetPredecessorFifo(m_predecessorFifo, ref);
	}
}

/**
 * Declared ancestor types of this element; a new list is built on each call.
 */
public static List<Class<? extends IEntity>> getParentTypes() {
	return Arrays.asList(
	IARPackage.class,
	IAUTOSAR.class,
	ICouplingElement.class,
	ICouplingPort.class,
	ICouplingPortDetails.class,
	IEcuInstance.class,
	IEthernetCommunicationController.class);
}

/**
 * Returns the coupling port details this shaper belongs to, or null
 * if there is no parent
 * @return IClassEntity
 */
public IClassEntity modelGetParent() {
	// The coupling port details is the only parent; dbSave requires it to share this entity's
	// database.
	IClassEntity parent = (IClassEntity)getCouplingPortDetails();
	if (parent != null) {
		return parent;
	}
	return null;
}

/**
 * This will check if the entity has a parent.
 * @return boolean
 */
public boolean modelHasParent() {
	return modelGetParent() != null;
}

/**
 * This creates a new instance of the current entity.
 * @return IClassEntity
 */
public IClassEntity newInstance() {
	// Uses the protected constructor, so the new instance has a fresh uuid and no short name.
	return new CouplingPortShaper();
}

public String modelGetName(IClassEntity entity) {
	return null;
}

/**
 * A shaper has no containment children, so the child-name queries below throw for every name.
 */
public boolean modelAcceptsChilds() {
	return false;
}

public List<String> modelGetChildNames() {
	return Collections.emptyList();
}

public List<IClassEntity> modelGetChilds() {
	// A fresh mutable list is returned on each call.
	return new LinkedList<>();
}

public List<IClassEntity> modelGetChilds(String name) {
	return new LinkedList<>();
}

public void modelAddChild(String name, IClassEntity child) {
	// The switch has only a default branch. A null name throws NullPointerException from the
	// switch itself.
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

private static List<String> s_modelReferenceNames = null;

public Class<?> modelGetChildType(String name) {
	switch (name) {
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

public List<String> modelGetReferenceNames() {
	// Built on the first call, then shared by all instances as an unmodifiable list.
	if (s_modelReferenceNames == null) {
		List<String> modelReferenceNames = Arrays.asList("predecessorFifo");
		s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
	}
	return s_modelReferenceNames;
}

public List<IClassEntity> modelGetReferences() {
	List<IClassEntity> results = new LinkedList<>();
	// getPredecessorFifo loads and prunes on each of its two calls. A null result yields an empty
	// list.
	if (getPredecessorFifo() != null) results.add((IClassEntity)getPredecessorFifo());
	return results;
}

public List<IClassEntity> modelGetReferences(String name) {
	List<IClassEntity> results = new LinkedList<>();
	switch (name) {
	case "predecessorFifo":
		if (getPredecessorFifo() != null) { results.add((IClassEntity)getPredecessorFifo()); }
		return results;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}

public boolean modelIsReferenceAtpSplitable(String name) {
	switch (name) {
	case "predecessorFifo":
		return false;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}

public boolean modelIsReferenceAutosarOrig(String name) {
	switch (name) {
	case "predecessorFifo":
		return true;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}

public boolean modelIsReferenceOrdered(String name) {
	switch (name) {
	case "predecessorFifo":
		return false;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}

public void modelAddReference(String name, IClassEntity ref) {
	switch (name) {
	case "predecessorFifo":
		// The instanceof check also rejects null, so the link can only be cleared through
		// modelRemoveReference.
		if (!(ref instanceof ICouplingPortFifo)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"ref is not derived from " + ICouplingPortFifo.class.getSimpleName());
		}
		setPredecessorFifo((ICouplingPortFifo)ref);
		return;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}

public void modelRemoveReference(String name, IClassEntity ref) {
	switch (name) {
	case "predecessorFifo":
		if (!(ref instanceof ICouplingPortFifo)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"ref is not derived from " + ICouplingPortFifo.class.getSimpleName());
		}
		// The passed ref is only type-checked. Any FIFO given clears the current link, even a
		// different one.
		setPredecessorFifo(null);
		return;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}

public boolean modelIsSingleValueReference(String name) {
	switch (name) {
	case "predecessorFifo":
		return true;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}

/**
 * Built lazily and shared, like s_modelReferenceNames.
 */
private static List<String> s_modelAttributeNames = null;

public Class<?> modelGetReferenceType(String name) {
	switch (name) {
	case "predecessorFifo":
				return ICouplingPortFifo.class;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}

public List<String> modelGetAttributeNames() {
	if (s_modelAttributeNames == null) {
		List<String> modelAttributeNames = Arrays.asList(
				"category", "uuid", "shortName", "idleSlope");
		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
	}
	return s_modelAttributeNames;
}

/**
 * A set attribute yields a one-element list and an unset one an empty list; idleSlope is boxed to
 * Long.
 */
public List<Object> modelGetAttribute(String name) {
	List<Object> results = new LinkedList<>();
	switch (name) {
	case "category":
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		break;

	case "uuid":
		if (isUuidValid()) {
			results.add(getUuid());
		}
		break;

	case "shortName":
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		break;

	case "idleSlope":
		if (isIdleSlopeValid()) {
			results.add(getIdleSlope());
		}
		break;

	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	return results;
}

/**
 * Values come in the order category, uuid, shortName, idleSlope, but unset ones are skipped, so
 * positions do not identify attributes.
 */
public List<Object> modelGetAttributes() {
	List<Object> results = new LinkedList<>();
	if (isCategoryValid()) {
		results.add(getCategory());
	}
	if (isUuidValid()) {
		results.add(getUuid());
	}
	if (isShortNameValid()) {
		results.add(getShortName());
	}
	if (isIdleSlopeValid()) {
		results.add(getIdleSlope());
	}
	return results;
}

public void modelAddAttribute(String name, Object value) {
	switch (name) {
	case "category":
		setCategory((java.lang.String)value);
		return;

	case "uuid":
		setUuid((java.lang.String)value);
		return;

	case "shortName":
		setShortName((java.lang.String)value);
		return;

	case "idleSlope":
		// value must be a Long: another type throws ClassCastException and null throws
		// NullPointerException on unboxing. Like setIdleSlope, this saves at once when persistent.
		setIdleSlope((java.lang.Long)value);
		return;

	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}

/**
 * value is ignored; removing just marks the named attribute unset.
 */
public void modelRemoveAttribute(String name, Object value) {
	switch (name) {
	case "category":
		setCategoryInvalid();
		return;

	case "uuid":
		setUuidInvalid();
		return;

	case "shortName":
		setShortNameInvalid();
		return;

	case "idleSlope":
		setIdleSlopeInvalid();
		return;

	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}

public boolean modelIsSingleValueAttribute(String name) {
	switch (name) {
	case "category":
		return true;

	case "uuid":
		return true;

	case "shortName":
		return true;

	case "idleSlope":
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

	case "idleSlope":
		// idleSlope reports the primitive long class, while modelGetAttribute returns boxed Long
		// values.
		return long.class;

	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}

@Override
public void verify(
		IVerifier verifier,
		boolean recursive, 
		APIOperationStatus status)
{
	// Only an AbstractVerifier checks this element, running the inherited checks first and then
	// the shaper-specific ones. Otherwise a status entry is added when status is not null.
	if (verifier instanceof AbstractVerifier) {
		super.verify(verifier, recursive, status);
		((AbstractVerifier)verifier).verifyCouplingPortShaper(this, status);
	}
	else if (verifier == null) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortShaper"));
		}
	}
	else {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortShaper"));
		}
	}
}

/**
 * Get all custom attribute definitions applicable for the current entity.
 * @return Map<String, AbstractAttributeDefinition>
 */
@Override
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
	// Definitions are looked up by the factory's model type and the fixed entity name, so a
	// subclass that does not override this gets the shaper's definitions.
	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CouplingPortShaper");
}

/**
 * Get the custom attribute definition of the current entity with the given attribute name.
 * @param attributeName the name of the custom attribute
 * @return AbstractAttributeDefinition
 */
@Override
public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
	// Looks up one definition under the same model type and entity name as
	// getCustomAttributeDefinitions.
	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CouplingPortShaper", attributeName);
}

}
