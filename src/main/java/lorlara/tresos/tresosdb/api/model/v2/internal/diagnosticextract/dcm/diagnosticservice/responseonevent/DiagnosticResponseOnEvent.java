/*
 * Stores and serves one diagnostic response-on-event service instance: a row in the shared
 * DIA2_DiagnosticCommonElement table marked with this type's discriminator, two optional enum
 * attributes, one optional reference to a response-on-event class, and two child sets (triggers
 * and event windows) whose rows point back here through foreign keys. The static loaders run a
 * query and build each entity, or reuse it, through the persistent entity cache, and they can also
 * load its references; dbLoad copies one row into the fields. Setters write through at once via
 * dbSave, and m_dbLoop turns those writes off while a load is filling the fields. Child sets and
 * the class reference load lazily and in bulk for every cached instance of this type, guarded by
 * per-type loaded flags in the cache, while the m_dbIsSet markers record which links are already
 * written. The model methods give generic, name-driven access to the same attributes, children and
 * references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.responseonevent;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.DiagnosticResponseOnEventActionEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.DiagnosticStoreEventSupportEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticEventWindow;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEventClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEventTrigger;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The in-memory state mirrors one table row plus link bookkeeping; m_tresosDB and m_dbId come from
 * the superclass chain, and a negative m_dbId marks an entity with no row yet, which dbLoad,
 * dbSave and the link helpers all test before touching the database.
 */
public class DiagnosticResponseOnEvent extends AbstractDiagnosticServiceInstance 
 implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticResponseOnEvent, IConstants, IModelElementNames 
{

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IDiagnosticResponseOnEvent.class;
	}

	
	/*------------------------------------------------
	 * Constructors:
	 *------------------------------------------------*/
    
    /**
     * Adapter constructor; creates an entity with a fresh UUID.
     */
	protected DiagnosticResponseOnEvent()
	{
		// newInstance uses this constructor, so a generically created entity starts detached with
		// only a random UUID set; it gets a row only through a later dbSave with a database.
		this.setUuid(java.util.UUID.randomUUID().toString());
	}
    
    /**
     * Constructor with required members.
     */
    public DiagnosticResponseOnEvent(java.lang.String shortName)
    {
        // A null or empty shortName is rejected before any field is assigned, so this constructor
        // never yields a nameless entity.
        Assert.assertNotEmpty("shortName", shortName);
        this.setShortName(shortName);
		this.setUuid(java.util.UUID.randomUUID().toString());
    }
    
	/*------------------------------------------------
	 * Persistence:
	 *------------------------------------------------*/

	/** Discriminator value for the DiagnosticCommonElement table. */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticResponseOnEvent.class);

	/**
	 * Both enum fields use null to mean "not set": the matching is...Valid methods test for null,
	 * dbSave binds SQL NULL for them, and dbLoad turns a NULL column back into null.
	 */
	protected DiagnosticResponseOnEventActionEnum m_responseOnEventAction;
	protected DiagnosticStoreEventSupportEnum m_storeEventSupport;
	
	/**
	 * dbClassLoadCreateClassDiagnosticResponseOnEvent calls this constructor through reflection
	 * when no attribute list is given. It reads the row at once; if the id has no row or the wrong
	 * discriminator, dbLoad returns false, the constructor ignores that, and the attributes stay
	 * unset.
	 */
	@Deprecated
	public DiagnosticResponseOnEvent(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * The reflective counterpart for when the caller has already moved a ResultSet onto this row.
	 * attributes names the columns that follow ID and discriminator, in order, so dbLoad reads
	 * them straight from that row without a second query.
	 */
	@Deprecated
	public DiagnosticResponseOnEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Moves this entity and every loaded trigger and event window to the given database. Child
	 * sets that are still null are skipped and get the new database when they are loaded later.
	 */
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning when the database is unchanged avoids walking the whole subtree again for
		// nothing.
		if (m_tresosDB == tresosDB)
		{
			return ;
		}
		super.dbSetTresosDB(tresosDB);

		// The field is read directly rather than through getEvents, because getEvents would call
		// dbLoadEvent and could issue a query in the middle of the reassignment.
		if (m_events != null)
		{
			for (IDiagnosticResponseOnEventTrigger child : m_events)
			{
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_eventWindows != null)
		{
			for (IDiagnosticEventWindow child : m_eventWindows)
			{
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	// class loader:
	
	public static LinkedHashSet<IDiagnosticResponseOnEvent> dbClassLoadDiagnosticResponseOnEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// Loads every row of the common-element table that the create helper accepts as a
		// response-on-event type. The id select is built once under its name and taken from the
		// accessor's registry on later calls.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticResponseOnEvent_selectIds");

		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("DiagnosticResponseOnEvent_selectIds", 
				accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		// No attribute list is passed, so each entity not yet cached is built with the
		// two-argument constructor and loads its own row.
		return DiagnosticResponseOnEvent.dbClassLoadDiagnosticResponseOnEvent(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the entity for this id, or null when the id cannot be bound, the row is missing, or
	 * its discriminator maps to an unrelated type.
	 */
	public static IDiagnosticResponseOnEvent dbClassLoadDiagnosticResponseOnEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the all-rows loader, this overload creates its statement again on every call
		// instead of looking it up first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticResponseOnEvent_selectClassById", 
			accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		
		try
		{
			selectClassById.setLong(1, id);
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticResponseOnEvent> loadedClasses = DiagnosticResponseOnEvent.dbClassLoadDiagnosticResponseOnEvent(tresosDB, selectClassById, null, recurse);
		// Only the first element is used; a single-row select yields at most one, so for example
		// an unknown id gives an empty set and the result null.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Convenience form that collects no referring ids.
	 */
	public static LinkedHashSet<IDiagnosticResponseOnEvent> dbClassLoadDiagnosticResponseOnEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return DiagnosticResponseOnEvent.dbClassLoadDiagnosticResponseOnEvent(tresosDB, statement, attributes, recurse, (List<Pair<Long, IDiagnosticResponseOnEvent>>)null);
	}

	
	/**
	 * Runs the statement and turns each row into an entity, keeping result order; the same id
	 * always gives the same cached object, so the set cannot hold it twice. When referingIds is
	 * given, each entity is paired with the long in its row's last column, which the association
	 * loaders treat as the owning entity's id.
	 */
	public static LinkedHashSet<IDiagnosticResponseOnEvent> dbClassLoadDiagnosticResponseOnEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticResponseOnEvent>> referingIds) 
	{
		LinkedHashSet<IDiagnosticResponseOnEvent> classes = new LinkedHashSet<IDiagnosticResponseOnEvent>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Other code that synchronizes on the same accessor waits until this ResultSet has
			// been read and closed.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					// A failing query queues an error and returns an empty set, so callers cannot
					// tell "no rows" from "query failed" by the return value alone.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				// The owner id is taken from the last column. For example, ID, type, two attribute
				// columns and the owner id make five columns, and getLong(5) is read for each row.
				int columns = -1;
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next())
				{
					IDiagnosticResponseOnEvent o = DiagnosticResponseOnEvent.dbClassLoadCreateClassDiagnosticResponseOnEvent(tresosDB, result, attributes);
					// Rows whose discriminator maps to an unrelated type come back as null and are
					// skipped, so the result holds only response-on-event entities.
					if (o == null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticResponseOnEvent>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			// References load only after the ResultSet is closed and the lock block is left; each
			// dbLoadReferenced call issues further queries of its own.
			if (recurse)
			{
				for (IDiagnosticResponseOnEvent o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e)
		{
			// An SQL failure during iteration queues an error and returns whatever entities were
			// built before it.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<java.lang.String, IDiagnosticResponseOnEvent> dbClassLoadIdentifiableDiagnosticResponseOnEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return DiagnosticResponseOnEvent.dbClassLoadIdentifiableDiagnosticResponseOnEvent(tresosDB, statement, attributes, recurse, (List<Pair<Long, IDiagnosticResponseOnEvent>>)null);
	}
	
	
	/**
	 * Same loading as the set variant, but the result is keyed by shortName for lookups by name.
	 */
	public static LinkedHashMap<java.lang.String, IDiagnosticResponseOnEvent> dbClassLoadIdentifiableDiagnosticResponseOnEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticResponseOnEvent>> referingIds) 
	{
		LinkedHashMap<java.lang.String, IDiagnosticResponseOnEvent> classes = new LinkedHashMap<java.lang.String, IDiagnosticResponseOnEvent>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				int columns = -1;
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next())
				{
					IDiagnosticResponseOnEvent o = DiagnosticResponseOnEvent.dbClassLoadCreateClassDiagnosticResponseOnEvent(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					// Two rows with the same shortName keep one map entry: the later entity
					// replaces the earlier value at the earlier key's position. Both still appear
					// in referingIds.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticResponseOnEvent>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			if (recurse)
			{
				for (IDiagnosticResponseOnEvent o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 holds the row id and column 2 the discriminator. The factory maps the discriminator
	 * to a class, which may be any implementation of IDiagnosticResponseOnEvent, not only this
	 * class.
	 */
	@SuppressWarnings("unchecked")
	private static IDiagnosticResponseOnEvent dbClassLoadCreateClassDiagnosticResponseOnEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
		
			// An unknown discriminator, or one for an unrelated type, returns null so the caller
			// can skip the row.
			if (type == null || !IDiagnosticResponseOnEvent.class.isAssignableFrom(type))
			{
				return null;
			}
			// The cache is looked up under the common table's base class and this id. An entity
			// already in memory is returned as it is, and its fields are not refreshed from this
			// row.
			IDiagnosticResponseOnEvent o = (IDiagnosticResponseOnEvent) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null)
			{
				try
				{
					// The constructor depends on whether the caller supplied column names: without
					// them the entity runs its own query, and with them it reads the current row.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticResponseOnEvent) c.newInstance(tresosDB, id);
					} else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDiagnosticResponseOnEvent) c.newInstance(tresosDB, id, result, attributes);
					}
					// Putting the entity in the cache right after construction means later rows,
					// or association loaders with the same id, get this same object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e)
				{
					// Reflection failures, such as a missing constructor on the mapped class, are
					// rethrown unchecked instead of being queued like SQL errors.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	
	// class loader (dbLoad)
	
	public boolean dbLoad() throws TresosDBException
	{
		// Always runs dbLoad's own query for m_dbId.
		return this.dbLoad(null, null);
	}


	/**
	 * Copies category, uuid, shortName and the two enums from a row: either the caller's
	 * ResultSet, already on that row, or a new single-row query when result or attributes is null.
	 * It returns false, leaving the fields as they were, when no row exists, the query fails or
	 * the discriminator belongs to another type.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			PreparedStatement stmnt;
			boolean ownQuery = false;
			// The caller's row is used only if both the ResultSet and the column names are given;
			// otherwise this method runs its own query and owns, and later closes, that ResultSet.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;
				stmnt = accessor.getPreparedStatement("DiagnosticResponseOnEvent_selectClassSingleAttributes");
				// This array sets the column order for the cached statement and for the index
				// lookups further down.
				String[] attrs = new String[] {"category", "uuid", "shortName", "responseOnEventAction", "storeEventSupport"};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticResponseOnEvent_selectClassSingleAttributes", 
							accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}
					// attributes is replaced by the same names so that the index arithmetic below
					// works for both paths.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
	
					result = accessor.executeQuery(stmnt);
					// next() is called only on this path; a caller that passes its own ResultSet
					// must already have advanced it to the row.
					if ((result == null) || !result.next())
					{
						return false;
					}
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try
			{
				String discriminator = result.getString(2);
				// A row of another concrete type in the shared table is refused: the error is
				// queued and no field is changed.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try
			{
				// While this flag is set, the setters' dbSave calls return at once, so loading
				// does not write every value back; the finally block clears it on every exit.
				m_dbLoop = true;
				// Column = position in attributes + 3, because JDBC counts from 1 and columns 1
				// and 2 hold ID and discriminator. With the default list, "category" (index 0) is
				// column 3 and "storeEventSupport" (index 4) is column 7.
				int idx = attributes.indexOf("category")+3;
				// A column whose reported type is Types.NULL marks the attribute invalid instead
				// of storing a null value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}
				idx = attributes.indexOf("responseOnEventAction")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// valueOf needs the stored text to equal a constant name. Text that matches
					// none throws IllegalArgumentException, which the SQLException handler below
					// does not catch.
					setResponseOnEventAction(DiagnosticResponseOnEventActionEnum.valueOf(result.getString(idx)));
				}
				else
				{
					setResponseOnEventActionInvalid();
				}
				idx = attributes.indexOf("storeEventSupport")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setStoreEventSupport(DiagnosticStoreEventSupportEnum.valueOf(result.getString(idx)));
				}
				else
				{
					setStoreEventSupportInvalid();
				}
				// Only a ResultSet this method opened is closed; a caller's ResultSet stays open
				// for the rest of its loop.
				if (ownQuery)
				{
					result.close();
				}
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally
			{
				m_dbLoop = false;
			}
			// Custom attributes are dropped after every successful load, including a reload of an
			// object that already existed.
			m_customAttributes = null;	
		}
		return true;
	}
	
	// load references
	
	public void dbLoadReferenced() throws TresosDBException
	{

		// With recurse false, each of the three loaders defined in this class queries only while
		// its per-type loaded flag is unset. The first call for any instance therefore fills those
		// links for all cached instances of this type at once.
		this.dbLoadARPackage(false);
		this.dbLoadAccessPermission(false);
		this.dbLoadResponseOnEventClass(false);
		this.dbLoadEvent(false);
		this.dbLoadEventWindow(false);
	}
	
	
	// save
	
	public void dbSave() throws TresosDBException
	{
		// Does nothing for a detached or unsaved entity, which lets the attribute setters call
		// dbSave without checks. A saved entity takes the update path and rewrites its whole row.
		if ((m_tresosDB != null) && (m_dbId >= 0))
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	/**
	 * Attaches a new entity and inserts it with its links. For an entity already saved it returns
	 * at once, because refs here is not DB_SAVE_ASSOCIATIONS.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * refs is a bit mask. Bit 1 writes this entity's own row (insert or update), bit 2 writes its
	 * references and child links, and 3 does both. refs == DB_SAVE_ASSOCIATIONS alone requires the entity to already
	 * have an ID.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Set during dbLoad, so setters that dbLoad calls never write.
		if (m_dbLoop)
		{
			return;
		}
		// A saved entity cannot move to another database; a detached one may be given any
		// database.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share a bit with DB_SAVE_BOTH; for example, 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving into a given database does nothing for an entity that already has a row, unless
		// only associations are asked for; dbSave(db, DB_SAVE_BOTH) on a saved entity writes
		// nothing.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
		{
			return;
		}
		// A null argument keeps the current database. A non-null one is adopted before the parent
		// check, so it stays assigned even if that check then throws.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		} else
		{
			m_tresosDB = tresosDB;
		}
		// The parent must already be in the same database. A detached parent (null database) also
		// fails, while an entity without any parent passes.
		IEntity parentEntity = (IEntity) this.modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already opened; only when none is open does this call
		// begin and commit its own.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			// The associations-only pass rewrites the reference columns and recurses into children
			// with the same flag; it needs an existing row because each link update points at
			// m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				this.dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				this.dbSaveResponseOnEventClass(DB_SAVE_ASSOCIATIONS);
				this.dbSaveEvent(DB_SAVE_ASSOCIATIONS);
				this.dbSaveEventWindow(DB_SAVE_ASSOCIATIONS);
			} else
			{
				// Insert path for an entity with no row yet.
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticResponseOnEvent_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("DiagnosticResponseOnEvent_insertSingleAttributes", 
								accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", 
									new String[] {"category", "uuid", "shortName", "responseOnEventAction", "storeEventSupport"}));
						}				
						// Parameter 1 is the discriminator and parameters 2 to 6 follow the
						// attribute array order; each invalid attribute is bound as SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (this.isCategoryValid()) {
							insertSingleAttributes.setString(2, this.getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (this.isUuidValid()) {
							insertSingleAttributes.setString(3, this.getUuid());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (this.isShortNameValid()) {
							insertSingleAttributes.setString(4, this.getShortName());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (this.isResponseOnEventActionValid()) {
							insertSingleAttributes.setString(5, this.getResponseOnEventAction().toString());
						} else {
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						}
						if (this.isStoreEventSupportValid()) {
							insertSingleAttributes.setString(6, this.getStoreEventSupport().toString());
						} else {
							insertSingleAttributes.setNull(6, Types.VARCHAR);
						}
						// Any count other than exactly one inserted row queues an error and
						// returns before the commit, so the finally block rolls back a transaction
						// this call opened and m_dbId stays negative.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// Only after this assignment do the child and reference writes below have
						// a row id to point at.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Order matters: custom attributes and cache registration follow the new id,
					// then children are inserted with DB_SAVE_ENTITY, which also writes their
					// foreign keys to this row. References are written only when refs includes
					// DB_SAVE_ASSOCIATIONS.
					this.dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// For example, refs = DB_SAVE_ENTITY stores this row, every child row and the
					// child links, but leaves the reference columns empty until an associations
					// pass.
					this.dbSaveEvent(DB_SAVE_ENTITY);
					this.dbSaveEventWindow(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						this.dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
						this.dbSaveResponseOnEventClass(DB_SAVE_ASSOCIATIONS);
						this.dbSaveEvent(DB_SAVE_ASSOCIATIONS);
						this.dbSaveEventWindow(DB_SAVE_ASSOCIATIONS);
					}
				} else
				{
					// An existing row gets all five attributes rewritten; children and references
					// are not touched on this path, even when refs includes DB_SAVE_ASSOCIATIONS.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticResponseOnEvent_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("DiagnosticResponseOnEvent_updateSingleAttributes", 
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
									new String[] {"category", "uuid", "shortName", "responseOnEventAction", "storeEventSupport"}));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (this.isCategoryValid()) {
							updateSingleAttributes.setString(2, this.getCategory());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (this.isUuidValid()) {
							updateSingleAttributes.setString(3, this.getUuid());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (this.isShortNameValid()) {
							updateSingleAttributes.setString(4, this.getShortName());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (this.isResponseOnEventActionValid()) {
							updateSingleAttributes.setString(5, this.getResponseOnEventAction().toString());
						} else {
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}
						if (this.isStoreEventSupportValid()) {
							updateSingleAttributes.setString(6, this.getStoreEventSupport().toString());
						} else {
							updateSingleAttributes.setNull(6, Types.VARCHAR);
						}
						// The id comes last, as parameter 7, after the discriminator and the five
						// values.
						updateSingleAttributes.setLong(7, m_dbId);

						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
							return;
						}
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}

			}
			// Commits only a transaction this call began; an outer transaction is left for its
			// owner.
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			// Reached after an early return or exception with this call's transaction still open,
			// and rolls back only that transaction.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	// 	delete
	
	public void dbDelete() throws TresosDBException
	{
		// A detached or unsaved entity has nothing to delete.
		if (!this.dbIsPersistent())
		{
			return;
		}

		// Children are detached first, each through its own setter and a foreign-key reset, then
		// the references, and last the parent package.
		this.unsetAllEvent();
		this.unsetAllEventWindow();
		this.unsetAllAccessPermission();
		this.unsetAllResponseOnEventClass();
		this.unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!this.dbIsPersistent())
		{
			return;
		}
		// Custom attributes are removed before the row they belong to.
		this.dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticResponseOnEvent_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticResponseOnEvent_removeSingleAttributes", 
						accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked; a failure shows up only as a queued
				// error.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		// Runs even if the delete queued an error. The entity is removed from the cache and
		// detached, with m_dbId reset to -1, so from then on dbSave and dbLoad treat it as never
		// saved.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance reports the same factory singleton.
		return TresosDBFactory.getInstance();
	}

	
	@Override
	public synchronized void setResponseOnEventAction(DiagnosticResponseOnEventActionEnum responseOnEventAction) throws TresosDBException
	{
		// Write-through: the field is set and, for a saved entity, the whole row is updated at
		// once; outside a database only the field changes. Passing null has the same effect as
		// setResponseOnEventActionInvalid.
		this.m_responseOnEventAction = responseOnEventAction;
		this.dbSave();
	}

	@Override
	public synchronized  DiagnosticResponseOnEventActionEnum getResponseOnEventAction()
	{
		return this.m_responseOnEventAction;
	}
	
	@Override
	public synchronized DiagnosticResponseOnEventActionEnum getValidResponseOnEventAction() throws TresosDBException
	{
		if (!this.isResponseOnEventActionValid())
		{
			// An unset value throws the exception built by newInvalidQueryException instead of
			// returning null.
			throw newInvalidQueryException("ResponseOnEventAction");
		}
		return this.getResponseOnEventAction();
	}
	
	@Override
	public synchronized boolean isResponseOnEventActionValid()
	{
		return this.m_responseOnEventAction != null;
	}

	@Override
	public synchronized boolean isResponseOnEventActionOptional()
	{
		// The attribute may always be left unset, which matches the NULL handling in dbLoad and
		// dbSave.
		return true;
	}
	
	@Override
	public synchronized void setResponseOnEventActionInvalid() throws TresosDBException
	{
		this.m_responseOnEventAction = null;
		this.dbSave();
	}

	@Override
	public synchronized void setStoreEventSupport(DiagnosticStoreEventSupportEnum storeEventSupport) throws TresosDBException
	{
		// Same write-through rule as setResponseOnEventAction; null clears the attribute.
		this.m_storeEventSupport = storeEventSupport;
		this.dbSave();
	}

	@Override
	public synchronized  DiagnosticStoreEventSupportEnum getStoreEventSupport()
	{
		return this.m_storeEventSupport;
	}
	
	@Override
	public synchronized DiagnosticStoreEventSupportEnum getValidStoreEventSupport() throws TresosDBException
	{
		if (!this.isStoreEventSupportValid())
		{
			// An unset value throws instead of returning null.
			throw newInvalidQueryException("StoreEventSupport");
		}
		return this.getStoreEventSupport();
	}
	
	@Override
	public synchronized boolean isStoreEventSupportValid()
	{
		return this.m_storeEventSupport != null;
	}

	@Override
	public synchronized boolean isStoreEventSupportOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setStoreEventSupportInvalid() throws TresosDBException
	{
		this.m_storeEventSupport = null;
		this.dbSave();
	}


		

	//
	// area: responseOnEventClass (Association)
	//

	protected void setResponseOnEventClass_(IDiagnosticResponseOnEventClass o)
	{
		// Protected alias that delegates to the public setter, so the same checks and database
		// writes apply.
		this.setResponseOnEventClass(o);

	}

	protected DiagnosticResponseOnEventClass getResponseOnEventClass_()
	{
		// The cast assumes the concrete class; a reference to another implementation throws
		// ClassCastException here.
		dbLoadResponseOnEventClass(false);
		this.checkResponseOnEventClass();
		return (DiagnosticResponseOnEventClass) this.m_responseOnEventClass;
	}
	
	/**
	 * The single reference, where null means none. Its stored form is the
	 * DiagnosticResponseOnEvent_ResponseOnEventClass_ID column of this entity's own row.
	 */
	private IDiagnosticResponseOnEventClass m_responseOnEventClass = null;

	public void setResponseOnEventClass(IDiagnosticResponseOnEventClass responseOnEventClass) throws TresosDBException
	{
		// Loading first makes the identity test compare against the stored reference, so setting
		// the same class on a freshly loaded entity changes nothing.
		dbLoadResponseOnEventClass(false);
		if (m_responseOnEventClass == responseOnEventClass)
		{
			return ;
		}
		this.checkSetResponseOnEventClass(responseOnEventClass);
		// The old link is cleared in the row before the field changes; dbUnsetResponseOnEventClass
		// writes only while the stored-link flag is set.
		if (m_responseOnEventClass != null)
		{
			dbUnsetResponseOnEventClass(m_responseOnEventClass);
		}
		m_responseOnEventClass = responseOnEventClass;
		if (m_responseOnEventClass != null)
		{
			// For a saved entity the target must be saved too. Otherwise dbSetResponseOnEventClass
			// throws, and the field already holds the new target at that point.
			dbSetResponseOnEventClass(m_responseOnEventClass);
		}
		
	}

	private void checkSetResponseOnEventClass(IDiagnosticResponseOnEventClass responseOnEventClass) throws TresosDBException
	{
		if (responseOnEventClass == null)
		{
			return ;
		}
		// Refuses a target in a different database; a detached entity on either side passes.
		if ((this.dbGetTresosDB()!= null) && (responseOnEventClass.dbGetTresosDB() != null) && (this.dbGetTresosDB() != responseOnEventClass.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllResponseOnEventClass() throws TresosDBException
	{
		// Clearing goes through the setter so the stored column is reset as well.
		this.setResponseOnEventClass((IDiagnosticResponseOnEventClass) null);	
	}
	
	public IDiagnosticResponseOnEventClass getResponseOnEventClass() throws TresosDBException
	{
		// The reference is loaded and checked before every read, so a target deleted since the
		// last read comes back as null.
		dbLoadResponseOnEventClass(false);
		checkResponseOnEventClass();
		return m_responseOnEventClass;
	}
	
	
	public IDiagnosticResponseOnEventClass getValidResponseOnEventClass() throws TresosDBException
	{
		// Both checks load and revalidate the reference; with no class set, this throws instead of
		// returning null.
		if (!this.isResponseOnEventClassValid())
		{
			throw newInvalidQueryException("ResponseOnEventClass");
		}
		return this.getResponseOnEventClass();
	}
	
	public boolean isResponseOnEventClassValid() throws TresosDBException
	{
		dbLoadResponseOnEventClass(false);
		checkResponseOnEventClass();
		return m_responseOnEventClass != null;
	}

	public boolean isResponseOnEventClassOptional()
	{
		return true;
	}
	
	private void checkResponseOnEventClass() throws TresosDBException
	{
		// Applies only when this entity is saved. A target that is no longer stored is dropped,
		// and setResponseOnEventClass(null) also clears the column.
		if ((this.dbIsPersistent()) && (m_responseOnEventClass != null))
		{
			if (!m_responseOnEventClass.dbIsPersistent())
			{
				this.setResponseOnEventClass((IDiagnosticResponseOnEventClass) null);
			}
		}
	}

	private void dbSetResponseOnEventClass(IDiagnosticResponseOnEventClass responseOnEventClass) throws TresosDBException 
	{
		dbSetResponseOnEventClass(responseOnEventClass, DB_SAVE_BOTH);
	}
	
	/**
	 * True once the reference column is known to hold the current target, either from a write here
	 * or from dbLoadResponseOnEventClass; it stops dbSaveResponseOnEventClass from repeating the
	 * update.
	 */
	private boolean m_dbIsSetResponseOnEventClass = false;	

	@SuppressWarnings("rawtypes")
	private void dbSetResponseOnEventClass(IDiagnosticResponseOnEventClass responseOnEventClass, int ref) throws TresosDBException 
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// The link stores the target's id, so a target without a row is refused before any
				// SQL runs.
				if (!responseOnEventClass.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
					"DiagnosticResponseOnEvent", "responseOnEventClass", this.getNearestIdentifiableAsPath(), "IDiagnosticResponseOnEventClass"));
				}

				if (!m_dbIsSetResponseOnEventClass)
				{
					long otherId = responseOnEventClass.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticResponseOnEvent_dbSetResponseOnEventClass");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("DiagnosticResponseOnEvent_dbSetResponseOnEventClass",
										accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, 
												new String[] {"DiagnosticResponseOnEvent_ResponseOnEventClass_ID"}));
						}

						// Parameter 1 is the target's id and parameter 2 this entity's id: this
						// foreign key lives on this row, while child links are updated on the
						// child's row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
						// The flag is set only after a successful update; a queued failure leaves
						// it false, so the next save tries again.
						m_dbIsSetResponseOnEventClass = true;
					} catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	@SuppressWarnings("rawtypes")
	private void dbUnsetResponseOnEventClass(IDiagnosticResponseOnEventClass responseOnEventClass)
	{
		if (this.dbIsPersistent() && m_dbIsSetResponseOnEventClass)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticResponseOnEvent_dbSetResponseOnEventClass");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("DiagnosticResponseOnEvent_dbSetResponseOnEventClass",
									accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, 
											new String[] {"DiagnosticResponseOnEvent_ResponseOnEventClass_ID"}));
					}

					// The same named statement clears the column by binding NULL where the target
					// id would go.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is reset even when nothing was written, since after this call the field no
		// longer has a stored link.
		m_dbIsSetResponseOnEventClass = false;
	}


	protected void dbLoadResponseOnEventClass(boolean recurse)
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// The cache keeps a loaded flag per type under key 81. Once it is set, later calls
				// skip the query unless recurse is true.
				if (recurse || !cache.isLoaded(this.dbGetType(), 81))
				{
					// Column names of the referenced class rows, passed both to build the join and
					// to the class loader, which reads them by position.
					List<String> dbLoadAttributesResponseOnEventClass = Arrays.asList(new String[] {"accessPermissionValidity", "category", "uuid", "shortName", "interMessageTime", "storeEventSupport", "responseOnEventSchedulerRate", "maxNumChangeOfDataIdentfierEvents", "maxNumComparisionOfValueEvents", "maxSupportedDIDLength", "maxNumberOfStoredDTCStatusChangedEvents", "storeEventEnabled"});

					PreparedStatement query = accessor.getPreparedStatement("DiagnosticResponseOnEvent_dbLoadResponseOnEventClass");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("DiagnosticResponseOnEvent_dbLoadResponseOnEventClass",
								 	accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
									"DIA2_DiagnosticCommonElement", "ID", "DiagnosticResponseOnEvent_ResponseOnEventClass_ID",
									dbLoadAttributesResponseOnEventClass.toArray(new String[dbLoadAttributesResponseOnEventClass.size()])));
						}
						// The collected pairs are read as (id of the referring response-on-event,
						// class) and cover every entity of this type with a reference, not only
						// this one.
						List<Pair<Long, IDiagnosticResponseOnEventClass>> referencedIds = new ArrayList<Pair<Long, IDiagnosticResponseOnEventClass>>();
						DiagnosticResponseOnEventClass.dbClassLoadDiagnosticResponseOnEventClass(
													m_tresosDB, 
													query,
													dbLoadAttributesResponseOnEventClass,
													recurse,
													referencedIds);
						// This entity is reset first; if no pair names it, it ends up with no
						// reference.
						m_responseOnEventClass = null;
						long id;
						boolean isDbClassLoadDiagnosticResponseOnEvent = false;
						for (Pair<Long, IDiagnosticResponseOnEventClass> referencedId : referencedIds) {
							id = referencedId.getFirst();
							IDiagnosticResponseOnEvent other = (IDiagnosticResponseOnEvent) cache.getEntity(this.dbGetType(), id);
							// An owner not yet in memory triggers one bulk load of all entities of
							// this type. The boolean allows that once per pass; an id still
							// missing afterwards is skipped.
							if ((other == null) && !isDbClassLoadDiagnosticResponseOnEvent) {
								DiagnosticResponseOnEvent.dbClassLoadDiagnosticResponseOnEvent(m_tresosDB, false);
								isDbClassLoadDiagnosticResponseOnEvent = true;
								other = (IDiagnosticResponseOnEvent) cache.getEntity(this.dbGetType(), id);
							}
							// The owner's fields are set directly, bypassing
							// setResponseOnEventClass, so no row is written, and the link is
							// marked as already stored.
							if (other instanceof DiagnosticResponseOnEvent) {
								((DiagnosticResponseOnEvent) other).m_responseOnEventClass = referencedId.getLast();
								((DiagnosticResponseOnEvent) other).m_dbIsSetResponseOnEventClass = true;
							}								
						}
						// Set only after all pairs are handed out; a queued failure leaves the
						// flag clear, so the next call queries again.
						cache.setLoaded(this.dbGetType(), 81);
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}


	/**
	 * Writes the current reference when it is not yet marked as stored; a null reference writes
	 * nothing, and neither does an unsaved entity.
	 */
	protected void dbSaveResponseOnEventClass(int ref) throws TresosDBException 
	{
		if (this.dbIsPersistent())
		{
			if (m_responseOnEventClass != null)
			{
				this.dbSetResponseOnEventClass(m_responseOnEventClass, ref);
			}
		}
	}
	

	//
	// area: events (Aggregation)
	//

	protected void setEvents_(Set<IDiagnosticResponseOnEventTrigger> aggregatedObjects)
	{
		// Replaces the child set: every current trigger is removed (cleared in the database too),
		// then each given one is added; a null argument leaves the set empty.
		Set<? extends IDiagnosticResponseOnEventTrigger> entities = this.getEvents();
		if (entities != null)
		{
			// Iterates a copy, because removeEvent changes m_events, which the returned
			// unmodifiable view is backed by.
			for (IDiagnosticResponseOnEventTrigger entity : new ArrayList<IDiagnosticResponseOnEventTrigger>(entities))
			{
				this.removeEvent(entity);
			}
		}
		if (aggregatedObjects != null)
		{
			for (IDiagnosticResponseOnEventTrigger entity : aggregatedObjects)
			{
				this.addEvent(entity);
			}
		}
	}

	protected LinkedHashSet<AbstractDiagnosticResponseOnEventTrigger> getEvents_()
	{
		dbLoadEvent(false);
		// Returns the live set under a cast to the concrete element type, not a copy, so callers
		// see later changes.
		@SuppressWarnings("unchecked")
		LinkedHashSet<AbstractDiagnosticResponseOnEventTrigger> result = (LinkedHashSet<AbstractDiagnosticResponseOnEventTrigger>) (Object) m_events;
		return result;
	}
	
	/**
	 * Null until the first dbLoadEvent, which always leaves it non-null.
	 */
	private LinkedHashSet<IDiagnosticResponseOnEventTrigger> m_events = null;

	public void addEvent(IDiagnosticResponseOnEventTrigger event) throws TresosDBException
	{
		Assert.assertNotNull("event", event);
		dbLoadEvent(false);
		// Adding a trigger that is already a child does nothing.
		if (m_events.contains(event)) 
		{
			return ;
		}
		// Nothing here adds to m_events. The trigger receives this entity through
		// nonRecursiveSetDiagnosticResponseOnEvent, and the cast means any other implementation
		// throws ClassCastException.
		this.checkAddEvent(event);
		((AbstractDiagnosticResponseOnEventTrigger) event).nonRecursiveSetDiagnosticResponseOnEvent((IDiagnosticResponseOnEvent) this);
	}
	
	/**
	 * Adds without telling the trigger. For a saved parent it also saves the trigger if needed and
	 * writes its foreign key; the short-name cache is cleared because the set of named children
	 * changed.
	 */
	public void nonRecursiveAddEvent(IDiagnosticResponseOnEventTrigger event) throws TresosDBException
	{
		dbLoadEvent(false);
		m_events.add(event);
		this.dbSetEvent(event);
		this.clearShortNameCache();
	}

	private void checkAddEvent(IDiagnosticResponseOnEventTrigger event) throws TresosDBException
	{
		if (event == null)
		{
			return ;
		}
		@SuppressWarnings("rawtypes")
		IClassEntity parent = ((IClassEntity) event).modelGetParent();
		// A trigger that is stored but has no parent counts as a root element and cannot be
		// adopted.
		if ((event.dbGetTresosDB() != null) && (parent == null))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((this.dbGetTresosDB() != null) && (event.dbGetTresosDB() != null) && (this.dbGetTresosDB() != event.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (event instanceof IIdentifiableClassEntity)
		{
			// Identifiable triggers must also pass the inherited short-name check before they are
			// attached.
			this.checkAddNewShortNameChild((IIdentifiableClassEntity) event);
		}
	}

	public void removeEvent(IDiagnosticResponseOnEventTrigger event) throws TresosDBException
	{
		Assert.assertNotNull("event", event);
		dbLoadEvent(false);
		// The trigger leaves the set before its setter runs, so a nested nonRecursiveRemoveEvent
		// on this entity finds nothing left to remove; the foreign key is cleared afterwards.
		if (m_events.contains(event)) 
		{
			m_events.remove(event);
			event.setDiagnosticResponseOnEvent(null);
			this.dbUnsetEvent(event);
			this.clearShortNameCache();
		}
	}
	
	public void nonRecursiveRemoveEvent(IDiagnosticResponseOnEventTrigger event) throws TresosDBException
	{
		Assert.assertNotNull("event", event);
		dbLoadEvent(false);
		if (m_events.contains(event)) 
		{
			m_events.remove(event);
			this.dbUnsetEvent(event);
			this.clearShortNameCache();
		}
	}

	protected void unsetAllEvent() throws TresosDBException
	{
		// Loads first so stored triggers are detached too; each one is told about its removal and
		// its link cleared before the set is emptied in one step.
		dbLoadEvent(false);
		if (m_events == null)
		{
			return ;
		}
		for (IDiagnosticResponseOnEventTrigger event : new ArrayList<IDiagnosticResponseOnEventTrigger>(m_events))
		{
			event.setDiagnosticResponseOnEvent(null);
			this.dbUnsetEvent(event);
		}
		m_events.clear();
		this.clearShortNameCache();
	}

	
	public Set<? extends IDiagnosticResponseOnEventTrigger> getEvents() throws TresosDBException
	{
		dbLoadEvent(false);
		// A read-only view of the live set: it shows later changes but rejects modification.
		return Collections.unmodifiableSet(m_events);
	}
	

	public boolean isEventOptional()
	{
		return true;
	}

	private void dbSetEvent(IDiagnosticResponseOnEventTrigger event) throws TresosDBException
	{
		dbSetEvent(event, DB_SAVE_BOTH);		
	}
	
	/**
	 * Triggers whose foreign key is known to point at this row; it keeps dbSetEvent from writing
	 * the same link twice.
	 */
	private HashSet<IDiagnosticResponseOnEventTrigger> m_dbIsSetEvents = new HashSet<IDiagnosticResponseOnEventTrigger>(4);
	
	private void dbSetEvent(IDiagnosticResponseOnEventTrigger event, int ref) throws TresosDBException
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A new trigger is inserted first so it has an id to link. A saved trigger is
				// saved again only on an associations pass, so dbSave(db, DB_SAVE_ASSOCIATIONS)
				// reaches into every child.
				if (!event.dbIsPersistent())
				{
					((IPersistentEntity) event).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) event).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetEvents.contains(event))
				{
					long otherId = event.dbGetId();					
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticResponseOnEvent_dbSetEvent");
					try
					{
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticResponseOnEvent_dbSetEvent", accessor.createUpdateRow(
									"DIA2_DiagnosticResponseOnEventTrigger", "ID", null,
									new String[] {"DiagnosticResponseOnEventTrigger_DiagnosticResponseOnEvent_ID"}));
						}
						// The update sets the trigger row's parent column (parameter 1) to this
						// id, for the row whose id is the trigger's (parameter 2).
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetEvents.add(event);
					} catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetEvent(IDiagnosticResponseOnEventTrigger event)
	{
		// The column is cleared only when both sides are stored and the link is recorded as
		// written; otherwise only the bookkeeping below changes.
		if (this.dbIsPersistent() && event.dbIsPersistent() && m_dbIsSetEvents.contains(event))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = event.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticResponseOnEvent_dbSetEvent");
				try
				{
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticResponseOnEvent_dbSetEvent", accessor.createUpdateRow(
								"DIA2_DiagnosticResponseOnEventTrigger", "ID", null,
								new String[] {"DiagnosticResponseOnEventTrigger_DiagnosticResponseOnEvent_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Always forgotten, so a later add writes the link again.
		m_dbIsSetEvents.remove(event);
	}
	
	
	@SuppressWarnings("unchecked")
	protected void dbLoadEvent(boolean recurse)
	{

		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)

			{
				// The trigger set's loaded flag uses key 82. When it is set and recurse is false,
				// only a missing set is created and no query runs.
				if (cache.isLoaded(this.dbGetType(), 82))
				{
					if (!recurse) {
						if (m_events == null)
						{
							m_events = new LinkedHashSet<IDiagnosticResponseOnEventTrigger>();
						}
						return ;
					}
					// With recurse, this entity's set is dropped and rebuilt from the query below.
					m_events = null;
				}
				// Trigger columns after ID and type; the trigger loader reads them by position.
				List<String> dbLoadAttributesEvent = Arrays.asList(new String[] {"initialEventStatus", "dtcStatusMask"});
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticResponseOnEvent_dbLoadEvent");
				try
				{
					if (query == null)
					{
						// Selects trigger rows together with their parent foreign key, which the
						// loader returns as the first element of each pair.
						query = accessor.createPreparedStatement("DiagnosticResponseOnEvent_dbLoadEvent", 
									accessor.createSelectRow("DIA2_DiagnosticResponseOnEventTrigger", "ID", "DiagnosticResponseOnEventTrigger_Type", 
											"DiagnosticResponseOnEventTrigger_DiagnosticResponseOnEvent_ID",
											dbLoadAttributesEvent.toArray(new String[dbLoadAttributesEvent.size()])));
					}
					List<Pair<Long, IDiagnosticResponseOnEventTrigger>> referencedIds = new ArrayList<Pair<Long, IDiagnosticResponseOnEventTrigger>>();
					AbstractDiagnosticResponseOnEventTrigger.dbClassLoadAbstractDiagnosticResponseOnEventTrigger(
							m_tresosDB,
							query,
							dbLoadAttributesEvent,
							recurse,
							referencedIds);
					long id;
					boolean isDbClassLoadDiagnosticResponseOnEvent = false;
					// Hands each trigger to its owning entity, loading all entities of this type
					// at most once when an owner is missing, and marks each link as stored.
					for (Pair<Long, IDiagnosticResponseOnEventTrigger> referencedId : referencedIds) {
						id = referencedId.getFirst();
						IDiagnosticResponseOnEvent other = (IDiagnosticResponseOnEvent) cache.getEntity(this.dbGetType(), id);
						if ((other == null) && !isDbClassLoadDiagnosticResponseOnEvent) {
							DiagnosticResponseOnEvent.dbClassLoadDiagnosticResponseOnEvent(m_tresosDB, false);
							isDbClassLoadDiagnosticResponseOnEvent = true;
							other = (IDiagnosticResponseOnEvent) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof DiagnosticResponseOnEvent) {
							if (((DiagnosticResponseOnEvent) other).m_events == null) {
								((DiagnosticResponseOnEvent) other).m_events = new LinkedHashSet<IDiagnosticResponseOnEventTrigger>();
							}
							((DiagnosticResponseOnEvent) other).m_events.add(referencedId.getLast());
							((DiagnosticResponseOnEvent) other).m_dbIsSetEvents.add(referencedId.getLast());
						}								
					}
					cache.setLoaded(this.dbGetType(), 82);
					// The short-name cache is cleared because triggers may have been added to this
					// entity's set.
					this.clearShortNameCache();
				} catch (TresosDBException e)
				{
					// A failed query leaves the flag clear, so the next call runs the query again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs for detached entities as well: the set is never null on return, so callers such as
		// addEvent use m_events without a null check.
		synchronized (this)

		{
			if (m_events == null)
			{
				m_events = new LinkedHashSet<IDiagnosticResponseOnEventTrigger>();
			}
		}
	}


	protected void dbSaveEvent(int ref) throws TresosDBException
	{
		if (this.dbIsPersistent())
		{
			// Each trigger is linked, or saved and then linked, with the given flag; a set not yet
			// loaded becomes an empty one instead of being queried.
			if (m_events != null)
			{
				for (IDiagnosticResponseOnEventTrigger o : m_events)
				{
					this.dbSetEvent(o, ref);
				}
			} else
			{
				m_events = new LinkedHashSet<IDiagnosticResponseOnEventTrigger  >();
			}
		}
	}
	

	//
	// area: eventWindows (Aggregation)
	//

	protected void setEventWindows_(Set<IDiagnosticEventWindow> aggregatedObjects)
	{
		// Same replace-all pattern as setEvents_, applied to event windows.
		Set<? extends IDiagnosticEventWindow> entities = this.getEventWindows();
		if (entities != null)
		{
			for (IDiagnosticEventWindow entity : new ArrayList<IDiagnosticEventWindow>(entities))
			{
				this.removeEventWindow(entity);
			}
		}
		if (aggregatedObjects != null)
		{
			for (IDiagnosticEventWindow entity : aggregatedObjects)
			{
				this.addEventWindow(entity);
			}
		}
	}

	/**
	 * Live set cast to the concrete window class, not a copy.
	 */
	protected LinkedHashSet<DiagnosticEventWindow> getEventWindows_()
	{
		dbLoadEventWindow(false);
		@SuppressWarnings("unchecked")
		LinkedHashSet<DiagnosticEventWindow> result = (LinkedHashSet<DiagnosticEventWindow>) (Object) m_eventWindows;
		return result;
	}
	
	/**
	 * Null until the first dbLoadEventWindow, which always leaves it non-null.
	 */
	private LinkedHashSet<IDiagnosticEventWindow> m_eventWindows = null;

	public void addEventWindow(IDiagnosticEventWindow eventWindow) throws TresosDBException
	{
		Assert.assertNotNull("eventWindow", eventWindow);
		dbLoadEventWindow(false);
		if (m_eventWindows.contains(eventWindow)) 
		{
			return ;
		}
		// Membership is not recorded here; the window receives this entity through
		// nonRecursiveSetDiagnosticResponseOnEvent, and a window that is not a
		// DiagnosticEventWindow throws ClassCastException.
		this.checkAddEventWindow(eventWindow);
		((DiagnosticEventWindow) eventWindow).nonRecursiveSetDiagnosticResponseOnEvent((IDiagnosticResponseOnEvent) this);
	}
	
	/**
	 * Adds without telling the window, writes its foreign key when this entity is saved, and
	 * clears the short-name cache.
	 */
	public void nonRecursiveAddEventWindow(IDiagnosticEventWindow eventWindow) throws TresosDBException
	{
		dbLoadEventWindow(false);
		m_eventWindows.add(eventWindow);
		this.dbSetEventWindow(eventWindow);
		this.clearShortNameCache();
	}

	private void checkAddEventWindow(IDiagnosticEventWindow eventWindow) throws TresosDBException
	{
		if (eventWindow == null)
		{
			return ;
		}
		@SuppressWarnings("rawtypes")
		IClassEntity parent = ((IClassEntity) eventWindow).modelGetParent();
		// A stored window with no parent is a root element and cannot be adopted.
		if ((eventWindow.dbGetTresosDB() != null) && (parent == null))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if ((this.dbGetTresosDB() != null) && (eventWindow.dbGetTresosDB() != null) && (this.dbGetTresosDB() != eventWindow.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (eventWindow instanceof IIdentifiableClassEntity)
		{
			this.checkAddNewShortNameChild((IIdentifiableClassEntity) eventWindow);
		}
	}

	public void removeEventWindow(IDiagnosticEventWindow eventWindow) throws TresosDBException
	{
		Assert.assertNotNull("eventWindow", eventWindow);
		dbLoadEventWindow(false);
		// Removed from the set before its setter runs, then the stored link is cleared.
		if (m_eventWindows.contains(eventWindow)) 
		{
			m_eventWindows.remove(eventWindow);
			eventWindow.setDiagnosticResponseOnEvent(null);
			this.dbUnsetEventWindow(eventWindow);
			this.clearShortNameCache();
		}
	}
	
	public void nonRecursiveRemoveEventWindow(IDiagnosticEventWindow eventWindow) throws TresosDBException
	{
		Assert.assertNotNull("eventWindow", eventWindow);
		dbLoadEventWindow(false);
		if (m_eventWindows.contains(eventWindow)) 
		{
			m_eventWindows.remove(eventWindow);
			this.dbUnsetEventWindow(eventWindow);
			this.clearShortNameCache();
		}
	}

	protected void unsetAllEventWindow() throws TresosDBException
	{
		// Detaches every window, stored ones included, then empties the set.
		dbLoadEventWindow(false);
		if (m_eventWindows == null)
		{
			return ;
		}
		for (IDiagnosticEventWindow eventWindow : new ArrayList<IDiagnosticEventWindow>(m_eventWindows))
		{
			eventWindow.setDiagnosticResponseOnEvent(null);
			this.dbUnsetEventWindow(eventWindow);
		}
		m_eventWindows.clear();
		this.clearShortNameCache();
	}

	
	public Set<? extends IDiagnosticEventWindow> getEventWindows() throws TresosDBException
	{
		dbLoadEventWindow(false);
		return Collections.unmodifiableSet(m_eventWindows);
	}
	

	public boolean isEventWindowOptional()
	{
		return true;
	}

	private void dbSetEventWindow(IDiagnosticEventWindow eventWindow) throws TresosDBException
	{
		dbSetEventWindow(eventWindow, DB_SAVE_BOTH);		
	}
	
	/**
	 * Windows whose foreign key already points at this row.
	 */
	private HashSet<IDiagnosticEventWindow> m_dbIsSetEventWindows = new HashSet<IDiagnosticEventWindow>(4);
	
	private void dbSetEventWindow(IDiagnosticEventWindow eventWindow, int ref) throws TresosDBException
	{
		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// Inserts a new window before linking it, and saves a stored one again only on an
				// associations pass.
				if (!eventWindow.dbIsPersistent())
				{
					((IPersistentEntity) eventWindow).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) eventWindow).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetEventWindows.contains(eventWindow))
				{
					long otherId = eventWindow.dbGetId();					
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticResponseOnEvent_dbSetEventWindow");
					try
					{
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticResponseOnEvent_dbSetEventWindow", accessor.createUpdateRow(
									"DIA2_DiagnosticEventWindow", "ID", null,
									new String[] {"DiagnosticEventWindow_DiagnosticResponseOnEvent_ID"}));
						}
						// The window row's parent column gets this id, selected by the window's
						// own id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetEventWindows.add(eventWindow);
					} catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetEventWindow(IDiagnosticEventWindow eventWindow)
	{
		if (this.dbIsPersistent() && eventWindow.dbIsPersistent() && m_dbIsSetEventWindows.contains(eventWindow))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = eventWindow.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticResponseOnEvent_dbSetEventWindow");
				try
				{
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticResponseOnEvent_dbSetEventWindow", accessor.createUpdateRow(
								"DIA2_DiagnosticEventWindow", "ID", null,
								new String[] {"DiagnosticEventWindow_DiagnosticResponseOnEvent_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Always forgotten, so a later add writes the link again.
		m_dbIsSetEventWindows.remove(eventWindow);
	}
	
	
	@SuppressWarnings("unchecked")
	protected void dbLoadEventWindow(boolean recurse)
	{

		if (this.dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)

			{
				// The window set's loaded flag uses key 83; the behaviour mirrors the trigger
				// loader.
				if (cache.isLoaded(this.dbGetType(), 83))
				{
					if (!recurse) {
						if (m_eventWindows == null)
						{
							m_eventWindows = new LinkedHashSet<IDiagnosticEventWindow>();
						}
						return ;
					}
					m_eventWindows = null;
				}
				List<String> dbLoadAttributesEventWindow = Arrays.asList(new String[] {"eventWindowTime", "storageStateEvaluation"});
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticResponseOnEvent_dbLoadEventWindow");
				try
				{
					if (query == null)
					{
						// The window table is queried with no type column, unlike the trigger
						// table.
						query = accessor.createPreparedStatement("DiagnosticResponseOnEvent_dbLoadEventWindow", 
									accessor.createSelectRow("DIA2_DiagnosticEventWindow", "ID", null, 
											"DiagnosticEventWindow_DiagnosticResponseOnEvent_ID",
											dbLoadAttributesEventWindow.toArray(new String[dbLoadAttributesEventWindow.size()])));
					}
					List<Pair<Long, IDiagnosticEventWindow>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEventWindow>>();
					DiagnosticEventWindow.dbClassLoadDiagnosticEventWindow(
							m_tresosDB,
							query,
							dbLoadAttributesEventWindow,
							recurse,
							referencedIds);
					long id;
					boolean isDbClassLoadDiagnosticResponseOnEvent = false;
					// Distributes each window to its owner and marks the link as stored, with at
					// most one bulk load of owners.
					for (Pair<Long, IDiagnosticEventWindow> referencedId : referencedIds) {
						id = referencedId.getFirst();
						IDiagnosticResponseOnEvent other = (IDiagnosticResponseOnEvent) cache.getEntity(this.dbGetType(), id);
						if ((other == null) && !isDbClassLoadDiagnosticResponseOnEvent) {
							DiagnosticResponseOnEvent.dbClassLoadDiagnosticResponseOnEvent(m_tresosDB, false);
							isDbClassLoadDiagnosticResponseOnEvent = true;
							other = (IDiagnosticResponseOnEvent) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof DiagnosticResponseOnEvent) {
							if (((DiagnosticResponseOnEvent) other).m_eventWindows == null) {
								((DiagnosticResponseOnEvent) other).m_eventWindows = new LinkedHashSet<IDiagnosticEventWindow>();
							}
							((DiagnosticResponseOnEvent) other).m_eventWindows.add(referencedId.getLast());
							((DiagnosticResponseOnEvent) other).m_dbIsSetEventWindows.add(referencedId.getLast());
						}								
					}
					cache.setLoaded(this.dbGetType(), 83);
					this.clearShortNameCache();
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The set is never null on return, whether or not the entity is saved.
		synchronized (this)

		{
			if (m_eventWindows == null)
			{
				m_eventWindows = new LinkedHashSet<IDiagnosticEventWindow>();
			}
		}
	}


	protected void dbSaveEventWindow(int ref) throws TresosDBException
	{
		if (this.dbIsPersistent())
		{
			// Links each window with the given flag; a set not yet loaded becomes empty instead of
			// being queried.
			if (m_eventWindows != null)
			{
				for (IDiagnosticEventWindow o : m_eventWindows)
				{
					this.dbSetEventWindow(o, ref);
				}
			} else
			{
				m_eventWindows = new LinkedHashSet<IDiagnosticEventWindow  >();
			}
		}
	}
	
	
	// getParentTypes
	
  	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// The two types listed as allowed parents; modelGetParent below consults only the package.
		return Arrays.asList(
	  		IARPackage.class,
	  		IAUTOSAR.class
		);

	}

  	public IClassEntity modelGetParent()
	{
		// The parent is the owning package; without one the entity reports no parent, so dbSave's
		// parent check passes.
		IClassEntity parent = (IClassEntity) this.getARPackage();
		if (parent != null) {
		return parent;
		}
		return null;
	}

	public boolean modelHasParent()
	{
		return this.modelGetParent() != null;
	}
	
	public IClassEntity newInstance()
	{
		// Uses the protected constructor, so the new entity is detached and has only a UUID.
		return new DiagnosticResponseOnEvent();
	}
    
	public String modelGetName(IClassEntity entity)
	{
		// Names the role only for direct children; a trigger or window owned by another entity
		// gives null.
		if ((entity instanceof IDiagnosticResponseOnEventTrigger) && (entity.modelGetParent() == this)) 
		{
			return "event";
		}
		if ((entity instanceof IDiagnosticEventWindow) && (entity.modelGetParent() == this)) 
		{
			return "eventWindow";
		}
		return null;	
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;
	
	public List<String> modelGetChildNames()
	{
		// Built on the first call and then shared by all instances.
		if (s_modelChildNames == null) {
			List<String> modelChildNames =   
				Arrays.asList(
					new String[] {"event", "eventWindow"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
        return s_modelChildNames;
	}

	@SuppressWarnings("rawtypes")
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		// Loads both child sets; triggers come first, then windows.
		results.addAll(this.getEvents_());
		results.addAll(this.getEventWindows_());
		return results;
	}
	
	@SuppressWarnings("rawtypes")
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		// A null name throws NullPointerException, as any switch on a null String does.
		switch (name) {
		case "event":
			results.addAll(this.getEvents_());
			break;
		case "eventWindow":
			results.addAll(this.getEventWindows_());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@SuppressWarnings("rawtypes")
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name)
		{
		case "event":
			if (!(child instanceof IDiagnosticResponseOnEventTrigger))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +  IDiagnosticResponseOnEventTrigger.class.getSimpleName());
			}
			// The type is checked first, so a wrong child gives an invalid-type error instead of a
			// ClassCastException.
			this.addEvent( (IDiagnosticResponseOnEventTrigger) child);
			break;
		case "eventWindow":
			if (!(child instanceof IDiagnosticEventWindow))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +  IDiagnosticEventWindow.class.getSimpleName());
			}
			this.addEventWindow( (IDiagnosticEventWindow) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("rawtypes")
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "event":
			if (!(child instanceof IDiagnosticResponseOnEventTrigger))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +  IDiagnosticResponseOnEventTrigger.class.getSimpleName());
			}
			// Delegates to removeEvent, which also clears the trigger's parent and its stored
			// link.
			this.removeEvent( (IDiagnosticResponseOnEventTrigger) child);
			break;
		case "eventWindow":
			if (!(child instanceof IDiagnosticEventWindow))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +  IDiagnosticEventWindow.class.getSimpleName());
			}
			this.removeEventWindow( (IDiagnosticEventWindow) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsSingleValueChild(String name)
	{
		// Both child roles are multi-valued sets.
		switch (name)
		{
		case "event":
			return false;
		case "eventWindow":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		case "event":
			return false;
		case "eventWindow":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		case "event":
			return false;
		case "eventWindow":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name)  {
		switch(name) 
		{
		case "event":
			// Role names map to the interfaces that modelAddChild checks.
			return IDiagnosticResponseOnEventTrigger.class;
		case "eventWindow":
			return IDiagnosticEventWindow.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
        }
    }
	
	public List<String> modelGetReferenceNames()
	{
		// Reference names are built once and shared, like the child names.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames =    
				Arrays.asList(
					new String[] {"accessPermission", "responseOnEventClass"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
        return s_modelReferenceNames;
	}
	
	@SuppressWarnings("rawtypes")
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

		// The getters load and revalidate each reference, so a target deleted in the database is
		// left out of the list.
		if (this.getAccessPermission() != null)
		{
			results.add((IClassEntity) this.getAccessPermission());
		}
		if (this.getResponseOnEventClass() != null)
		{
			results.add((IClassEntity) this.getResponseOnEventClass());
		}
		return results;
	}
	
	@SuppressWarnings("rawtypes")
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		switch (name) {

		case "accessPermission":
			if (this.getAccessPermission() != null)
			{
				results.add((IClassEntity) this.getAccessPermission());
			}
			break;
		case "responseOnEventClass":
			if (this.getResponseOnEventClass() != null)
			{
				results.add((IClassEntity) this.getResponseOnEventClass());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}



	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		case "accessPermission":
			return false;
		case "responseOnEventClass":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		case "accessPermission":
			return true;
		case "responseOnEventClass":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		case "accessPermission":
			return false;
		case "responseOnEventClass":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@SuppressWarnings("rawtypes")
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
		case "accessPermission":
			if (!(ref instanceof IDiagnosticAccessPermission))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +  IDiagnosticAccessPermission.class.getSimpleName());
			}
			this.setAccessPermission((IDiagnosticAccessPermission) ref);
			break;
		case "responseOnEventClass":
			if (!(ref instanceof IDiagnosticResponseOnEventClass))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +  IDiagnosticResponseOnEventClass.class.getSimpleName());
			}
			this.setResponseOnEventClass((IDiagnosticResponseOnEventClass) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@SuppressWarnings("rawtypes")
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "accessPermission":
			if (!(ref instanceof IDiagnosticAccessPermission))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +  IDiagnosticAccessPermission.class.getSimpleName());
			}
			// The reference is cleared whatever ref is, as long as its type matches; there is no
			// check that ref is the current target.
			this.setAccessPermission((IDiagnosticAccessPermission) null);
			break;
		case "responseOnEventClass":
			if (!(ref instanceof IDiagnosticResponseOnEventClass))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +  IDiagnosticResponseOnEventClass.class.getSimpleName());
			}
			// Same rule: any class instance clears the single reference.
			this.setResponseOnEventClass((IDiagnosticResponseOnEventClass) null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
    }

	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		case "accessPermission":
			// Both references hold at most one target.
			return true;
		case "responseOnEventClass":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "accessPermission":
				return IDiagnosticAccessPermission.class;
			case "responseOnEventClass":
				return IDiagnosticResponseOnEventClass.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
		}
    }

	public List<String> modelGetAttributeNames()
	{
		// Built once; the order matches the column order that dbLoad and dbSave use.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames =      
				Arrays.asList(
					new String[] {"category", "uuid", "shortName", "responseOnEventAction", "storeEventSupport"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
        return s_modelAttributeNames;
	}

	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new java.util.LinkedList<Object>();
		// Returns an empty list for an unset attribute rather than a list holding null.
		switch (name) {
		case "category":
			if (isCategoryValid()) {
				results.add(this.getCategory());
			}
			break;
		case "uuid":
			if (isUuidValid()) {
				results.add(this.getUuid());
			}
			break;
		case "shortName":
			if (isShortNameValid()) {
				results.add(this.getShortName());
			}
			break;
		case "responseOnEventAction":
			if (isResponseOnEventActionValid()) {
				results.add(this.getResponseOnEventAction());
			}
			break;
		case "storeEventSupport":
			if (isStoreEventSupportValid()) {
				results.add(this.getStoreEventSupport());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new java.util.LinkedList<Object>();
		// Unset attributes are skipped, so positions shift: with no category, uuid comes first.
		if (isCategoryValid()) {
			results.add(this.getCategory());
		}
		if (isUuidValid()) {
			results.add(this.getUuid());
		}
		if (isShortNameValid()) {
			results.add(this.getShortName());
		}
		if (isResponseOnEventActionValid()) {
			results.add(this.getResponseOnEventAction());
		}
		if (isStoreEventSupportValid()) {
			results.add(this.getStoreEventSupport());
		}
	
		return results;
	}

	public void modelAddAttribute(String name, Object value) 
	{
		switch(name)
		{
		case "category":
			// value is cast without a check; a value of the wrong type throws ClassCastException,
			// and each setter writes through when the entity is saved.
			this.setCategory((java.lang.String) value);
			break;
		case "uuid":
			this.setUuid((java.lang.String) value);
			break;
		case "shortName":
			this.setShortName((java.lang.String) value);
			break;
		case "responseOnEventAction":
			this.setResponseOnEventAction((DiagnosticResponseOnEventActionEnum) value);
			break;
		case "storeEventSupport":
			this.setStoreEventSupport((DiagnosticStoreEventSupportEnum) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void modelRemoveAttribute(String name, Object value)
	{
    	// value is ignored; each case clears the attribute outright.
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
		case "responseOnEventAction":
			this.setResponseOnEventActionInvalid();
			break;
		case "storeEventSupport":
			this.setStoreEventSupportInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "responseOnEventAction":
			return true;
		case "storeEventSupport":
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
		case "responseOnEventAction":
			return DiagnosticResponseOnEventActionEnum.class;
		case "storeEventSupport":
			return DiagnosticStoreEventSupportEnum.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
    }

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// A compatible verifier runs the superclass checks, then this type's hook, then every
		// trigger and window when recursive; a null or foreign verifier only adds a status entry,
		// and only when status is non-null.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);

			((AbstractVerifier) verifier).verifyDiagnosticResponseOnEvent(this, status);
			if (recursive)
			{
				// Children are verified recursively no matter how deep the nesting goes.
				for (IDiagnosticResponseOnEventTrigger child : this.getEvents_()) {
					child.verify(verifier, true, status);
				}
				for (IDiagnosticEventWindow child : this.getEventWindows_()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null)
		{
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.responseonevent.DiagnosticResponseOnEvent"));
			}
		} else if (status != null) 
		{
		    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.responseonevent.DiagnosticResponseOnEvent"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this type's name, so every
		// instance shares one set.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "DiagnosticResponseOnEvent");  
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "DiagnosticResponseOnEvent", attributeName);
	}

	
}
