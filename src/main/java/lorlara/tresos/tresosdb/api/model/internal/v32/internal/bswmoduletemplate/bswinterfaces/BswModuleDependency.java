/*
 * Maps one row of table BSW_BswModuleDependency to an in-memory object and keeps the two in step.
 * The row holds four single attributes. The object also owns service-needs children, linked by a
 * foreign-key column in CMN_ServiceNeeds, two sets of module-entry references kept in REF_ join
 * tables, and one parent description. Each relation is loaded lazily by its dbLoad* method: one
 * query reads the relation for every dependency, hands each result to its owner through the shared
 * PersistentEntityCache, and marks a numbered slot loaded. dbSave inserts or updates the row
 * inside a transaction. The model* methods expose the same data by string name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswinterfaces;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswoverview.BswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;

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
 * One instance per database row: the loaders below consult the PersistentEntityCache before
 * constructing, so repeated loads of the same ID return the same object. TresosDBException is
 * thrown from methods that declare no throws clause, such as modelGetChilds, so it must be an
 * unchecked exception.
 */
public class BswModuleDependency extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IBswModuleDependency, IConstants, IModelElementNames
{
	/**
	 * Null means the attribute is invalid (unset), as isTargetModuleIdValid shows. The database
	 * holds it as VARCHAR text: dbSave writes toString() and dbLoad parses it back with
	 * Long.valueOf.
	 */
	protected Long m_targetModuleId;

	/**
	 * Used by newInstance. The object gets a random UUID but no short name and no database, so
	 * dbSave() does nothing until dbSave(TresosDB) attaches it.
	 */
	protected BswModuleDependency()
	{
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * The short name must be non-empty, otherwise Assert rejects it before any field is set. The
	 * object stays detached from any database until it is saved with one.
	 */
	public BswModuleDependency(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	/**
	 * getClassType reports the public interface, while dbGetType below reports the concrete class.
	 * The concrete class is the key used for every cache lookup and for the isLoaded/setLoaded
	 * slots of this type.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IBswModuleDependency.class;
	}

	/** @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType() */
	@Override
	public Class<?> dbGetType()
	{
		return BswModuleDependency.class;
	}

	/**
	* Only for internal use.
	* Do not use.
	*/
	@Deprecated
	public BswModuleDependency(TresosDB tresosDB, long id)
	{
		// Both fields must be set before dbLoad, which throws if the ID is negative or the
		// database is null. dbLoad then runs its own query for this ID; its boolean result is not
		// inspected here.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	* Only for internal use.
	* Do not use.
	*/
	@Deprecated
	public BswModuleDependency(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Reads attributes from a row the caller has already positioned with next(). The
		// attributes list gives the column order: column 1 is the ID and attribute i sits at
		// column i+2.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/** @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(TresosDB) */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning when the database is unchanged stops the walk from repeating for an already
		// attached subtree.
		if(m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);

		// Only children already loaded into m_serviceItems are moved to the new database. A null
		// map means nothing was loaded, and a later dbLoadServiceItem reads them from whichever
		// database is set then.
		if(m_serviceItems != null)
			for(IServiceNeeds child : m_serviceItems.values())
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
	}


	/**
	 * Loads every row of the table. The prepared statement is created once, stored under its name
	 * in the accessor, and reused on later calls.
	 */
	public static java.util.LinkedHashSet<IBswModuleDependency> dbClassLoadBswModuleDependency(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("BswModuleDependency_selectIds");
		if(selectIds == null)
			selectIds = accessor.createPreparedStatement("BswModuleDependency_selectIds", accessor.createSelectIds("BSW_BswModuleDependency", "ID", null, null));
		return dbClassLoadBswModuleDependency(tresosDB, selectIds, null, recurse);
	}

	public static IBswModuleDependency dbClassLoadBswModuleDependency(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Binds the ID to parameter 1 of a select-by-ID. A binding failure is queued as an error
		// and yields null rather than an exception.
		PreparedStatement selectClassById = accessor.createPreparedStatement("BswModuleDependency_selectClassById", accessor.createSelectRowById("BSW_BswModuleDependency", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		java.util.LinkedHashSet<IBswModuleDependency> loadedClasses = dbClassLoadBswModuleDependency(tresosDB, selectClassById, null, recurse);
		// An empty result, or a result with no match, gives null; otherwise the single loaded
		// instance is returned.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static java.util.LinkedHashSet<IBswModuleDependency> dbClassLoadBswModuleDependency(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadBswModuleDependency(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * All loaders share this core. The query runs and its rows are read under the accessor's lock,
	 * so no other thread uses the shared statements and cursor in between. Failures are queued on
	 * the database and whatever was collected so far is returned, so a caller sees a possibly
	 * partial set and never an exception from SQL. The returned LinkedHashSet keeps row order.
	 */
	public static java.util.LinkedHashSet<IBswModuleDependency> dbClassLoadBswModuleDependency(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswModuleDependency>> referingIds)
	{
		java.util.LinkedHashSet<IBswModuleDependency> classes = new java.util.LinkedHashSet<IBswModuleDependency>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result from executeQuery is treated like an empty result.
				if(result == null)
					return classes;

				// joined query
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				// When referingIds is given, the query is a join whose last column carries the
				// owning entity's ID. For example, a join with five columns reads getLong(5) for
				// each row. Otherwise columns stays -1 and is never read.
				while(result.next())
				{
					IBswModuleDependency o = dbClassLoadCreateClassBswModuleDependency(tresosDB, result, attributes);
					// Null means creating this row's instance hit an SQL error that was already
					// queued, so the row is skipped and the loop continues.
					if(o == null)
						continue;
					classes.add(o);

					if(referingIds != null)
					{
						// Each row adds one pair, even when the same entity appears again under
						// another owner. The dbLoad* methods rely on this to give a shared module
						// entry to every dependency that refers to it.
						referingIds.add(new Pair<Long, IBswModuleDependency>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			// With recurse set, each loaded entity then loads its four relations, after the result
			// set has been closed.
			if(recurse)
				for(IBswModuleDependency o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static java.util.LinkedHashMap<String, IBswModuleDependency> dbClassLoadIdentifiableBswModuleDependency(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableBswModuleDependency(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the set loader, except the result is keyed by short name.
	 */
	public static java.util.LinkedHashMap<String, IBswModuleDependency> dbClassLoadIdentifiableBswModuleDependency(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswModuleDependency>> referingIds)
	{
		java.util.LinkedHashMap<String, IBswModuleDependency> classes = new java.util.LinkedHashMap<String, IBswModuleDependency>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null)
					return classes;

				// joined query
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while(result.next())
				{
					IBswModuleDependency o = dbClassLoadCreateClassBswModuleDependency(tresosDB, result, attributes);
					if(o == null)
						continue;
					// If two rows share a short name, the later instance replaces the earlier one
					// in the map but keeps the earlier key's position. Both instances still get a
					// pair in referingIds.
					classes.put(o.getShortName(), o);

					if(referingIds != null)
					{
						referingIds.add(new Pair<Long, IBswModuleDependency>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			if(recurse)
				for(IBswModuleDependency o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	// static factory for class&db load
	private static IBswModuleDependency dbClassLoadCreateClassBswModuleDependency(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 of every row these loaders read is the entity ID.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// check if we need to create a new instance or if it already exists
			IBswModuleDependency o = (IBswModuleDependency)accessor.getPersistentEntityCache().getEntity(BswModuleDependency.class, id);
			// On a cache hit the existing instance is returned as it is, and the row's attribute
			// columns are not read into it.
			if(o == null)
			{
				// Without an attribute list the constructor queries the row itself; with one it
				// reads the columns of the current row.
				if(attributes == null)
					o = new BswModuleDependency(tresosDB, id);
				else
					o = new BswModuleDependency(tresosDB, id, result, attributes);
				// The new instance is registered at once, so the next row or a later lookup with
				// the same ID gets this object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/** @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad() */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls makes dbLoad run its own select for m_dbId.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// An ID of -1 is the value dbDelete leaves behind, so a deleted object cannot be reloaded.
		if(m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			boolean ownQuery = false;
			// A caller-supplied row is used only when both the row and its attribute list are
			// given. Otherwise this method queries the row for m_dbId with the four single
			// attributes and returns false when no row matches.
			if(result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("BswModuleDependency_selectClassSingleAttributes");
				String[] attrs = new String[]{"shortName", "category", "uuid", "targetModuleId"};
				try
				{
					if(stmnt == null)
						stmnt = accessor.createPreparedStatement("BswModuleDependency_selectClassSingleAttributes", accessor.createSelectRowById("BSW_BswModuleDependency", "ID", null, attrs));

					// The local list replaces the argument, so the index arithmetic below matches
					// the columns of this query.
					attributes = java.util.Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if(result == null || !result.next())
						return false;
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try
			{
				// While m_dbLoop is true, the setters called below neither write back to the
				// database, because dbSave returns at once, nor ask the parent to rename. The
				// finally block clears the flag even when reading fails.
				m_dbLoop = true;

				// get the attributes
				int idx = attributes.indexOf("shortName") + 2;
				// The column index is the attribute's list position plus 2, because column 1 holds
				// the ID. With the default list, shortName is at index 0 and reads column 2, and
				// targetModuleId at index 3 reads column 5. A column whose metadata type is
				// Types.NULL leaves the attribute invalid.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();

				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				idx = attributes.indexOf("targetModuleId") + 2;
				// The text is parsed as a decimal long. Text that is not a number makes
				// Long.valueOf throw NumberFormatException, which the SQLException handler below
				// does not catch.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setTargetModuleId(Long.valueOf(result.getString(idx)));
				else
					setTargetModuleIdInvalid();

				// Only a result set opened here is closed. A caller's result set stays open for
				// that caller's next rows.
				if(ownQuery)
					result.close();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			// Custom attribute values held in the object are dropped after each successful load.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Each relation load is non-recursive and returns early once its cache slot is marked
		// loaded.
		dbLoadServiceItem(false);
		dbLoadRequiredEntry(false);
		dbLoadExpectedCallback(false);
		dbLoadBswModuleDescription(false);
	}



	/** @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave() */
	@Override
	public void dbSave() throws TresosDBException
	{
		// A detached or never-saved object is not written. Setters such as setTargetModuleId then
		// change only memory until dbSave(TresosDB) is called.
		if(m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	/** @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(TresosDB) */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/** @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(TresosDB, int) */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Set while dbLoad copies column values into the fields, so the setters' implicit saves do
		// not write back the values just read.
		if(m_dbLoop)
			return;

		// sanity
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must share at least one bit with DB_SAVE_BOTH. DB_SAVE_ENTITY and
		// DB_SAVE_ASSOCIATIONS select the row pass and the reference pass used below.
		if((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// An entity that is already persistent is not written again when a database is given. Only
		// a references-only pass (refs == DB_SAVE_ASSOCIATIONS) goes on.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// A null argument keeps the current database. A non-null one is adopted, which attaches a
		// new entity to it.
		if(tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// The parent must already be in the same database, so a parent has to be saved before its
		// dependency.
		IEntity parentEntity = (IEntity)modelGetParent();
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// An open transaction belongs to the caller and is only joined. Begin and commit happen
		// here only when none was open, and the finally block rolls back such an own transaction
		// if an early return or an exception skipped the commit.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if(!hasTransaction)
				accessor.beginTransaction();

			// save the references only
			if(refs == DB_SAVE_ASSOCIATIONS)
			{
				// A reference-only pass needs the row to exist already, because the join rows and
				// foreign keys store m_dbId.
				if(m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveServiceItem(DB_SAVE_ASSOCIATIONS);
				dbSaveRequiredEntry(DB_SAVE_ASSOCIATIONS);
				dbSaveExpectedCallback(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDescription(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// save the object itself
				if(m_dbId < 0)
				{
					// insert new row
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswModuleDependency_insertSingleAttributes");
					try
					{
						// Parameters 1 to 4 follow the column order shortName, category, uuid,
						// targetModuleId. Each invalid attribute is written as an SQL NULL of type
						// VARCHAR.
						if(insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("BswModuleDependency_insertSingleAttributes", accessor.createInsertRow("BSW_BswModuleDependency", null, new String[]{"shortName", "category", "uuid", "targetModuleId"}));
						if(isShortNameValid())
							insertSingleAttributes.setString(1, getShortName());
						else
							insertSingleAttributes.setNull(1, Types.VARCHAR);

						if(isCategoryValid())
							insertSingleAttributes.setString(2, getCategory());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);

						if(isUuidValid())
							insertSingleAttributes.setString(3, getUuid());
						else
							insertSingleAttributes.setNull(3, Types.VARCHAR);

						if(isTargetModuleIdValid())
							insertSingleAttributes.setString(4, getTargetModuleId().toString());
						else
							insertSingleAttributes.setNull(4, Types.VARCHAR);

						// Any count other than exactly one row queues an error and returns before
						// the commit, so the finally block rolls back an own transaction.
						if(accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// queryId supplies the generated key. From here m_dbId is non-negative,
						// which the link writers below need before they write anything.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes need the new ID. Caching the object before the children
					// are saved lets their parent lookups find this instance.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// save composition
					dbSaveServiceItem(DB_SAVE_ENTITY);
					// save aggregation
					if((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						// A full save also writes all references. Required entries and expected
						// callbacks must already be persistent, or dbSetRequiredEntry and
						// dbSetExpectedCallback throw CODE_STATE.
						dbSaveServiceItem(DB_SAVE_ASSOCIATIONS);
						dbSaveRequiredEntry(DB_SAVE_ASSOCIATIONS);
						dbSaveExpectedCallback(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDescription(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// update existing row
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswModuleDependency_updateSingleAttributes");
					try
					{
						// The update binds the same four columns as the insert. Parameter 5 is the
						// ID in the WHERE clause. This path writes only the row, not children or
						// references.
						if(updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("BswModuleDependency_updateSingleAttributes", accessor.createUpdateRow("BSW_BswModuleDependency", "ID", null, new String[]{"shortName", "category", "uuid", "targetModuleId"}));
						if(isShortNameValid())
							updateSingleAttributes.setString(1, getShortName());
						else
							updateSingleAttributes.setNull(1, Types.VARCHAR);

						if(isCategoryValid())
							updateSingleAttributes.setString(2, getCategory());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);

						if(isUuidValid())
							updateSingleAttributes.setString(3, getUuid());
						else
							updateSingleAttributes.setNull(3, Types.VARCHAR);

						if(isTargetModuleIdValid())
							updateSingleAttributes.setString(4, getTargetModuleId().toString());
						else
							updateSingleAttributes.setNull(4, Types.VARCHAR);

						updateSingleAttributes.setLong(5, m_dbId);
						// A count other than one, for example when the row was deleted elsewhere,
						// queues an error, and the finally block then rolls back an own
						// transaction.
						if(accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of BSW_BswModuleDependency"));
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// Reached only when no earlier step returned, so an own transaction is committed only
			// after every step ran.
			if(!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally
		{
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/** @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete() */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting a detached or never-saved object does nothing.
		if(!dbIsPersistent())
			return;

		// delete referenced objects
		unsetAllServiceItem();
		unsetAllRequiredEntry();
		unsetAllExpectedCallback();
		unsetAllBswModuleDescription();

		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
			return;
		// delete custom attributes
		dbDeleteCustomAttributes();

		// Same transaction rule as in dbSave: an open transaction is joined, otherwise one is
		// begun here and committed at the end.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if(!hasTransaction)
				accessor.beginTransaction();
			// delete row
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswModuleDependency_removeSingleAttributes");
				if(removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("BswModuleDependency_removeSingleAttributes", accessor.deleteRowById("BSW_BswModuleDependency", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			// The commit runs even when the delete statement failed, because that failure was only
			// queued.
			if(!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// Detaching always happens, even when SQL failed: the object leaves the cache, loses its
		// database and gets ID -1, so it is treated as new and unsaved afterwards.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}


	/** @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory() */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance shares the one factory instance.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Null until the first load or access. Children are keyed by short name and kept in insertion
	 * order, and renameServiceItem preserves that order.
	 */
	private java.util.LinkedHashMap<String, IServiceNeeds> m_serviceItems = null;
	/**
	 * Null until loaded. A null set after unsetAllRequiredEntry is recreated empty by the next
	 * dbLoadRequiredEntry when slot 1 is already marked loaded.
	 */
	private java.util.LinkedHashSet<IBswModuleEntry> m_requiredEntrys = null;
	/**
	 * Same lifecycle as m_requiredEntrys, with cache slot 2.
	 */
	private java.util.LinkedHashSet<IBswModuleEntry> m_expectedCallbacks = null;
	/**
	 * The containing description. Setting it to null deletes this entity from the database, see
	 * nonRecursiveSetBswModuleDescription.
	 */
	private IBswModuleDescription m_bswModuleDescription = null;
	@Override
	public synchronized void setTargetModuleId(Long targetModuleId) throws TresosDBException
	{
		// Null makes the attribute invalid. dbSave writes only when the object is persistent and
		// no load is in progress.
		m_targetModuleId = targetModuleId;
		dbSave();
	}

	@Override
	public synchronized Long getTargetModuleId()
	{
		return m_targetModuleId;
	}

	@Override
	public synchronized boolean isTargetModuleIdValid()
	{
		return m_targetModuleId != null;
	}

	/**
	 * The attribute is mandatory; the invalid state still exists in memory as a null value.
	 */
	@Override
	public synchronized boolean isTargetModuleIdOptional()
	{
		return false;
	}

	@Override
	public synchronized void setTargetModuleIdInvalid() throws TresosDBException
	{
		m_targetModuleId = null;
		dbSave();
	}

	protected void setServiceItems_(Map<String, IServiceNeeds> serviceItems)
	{
		// Values are copied before removal because getServiceItems returns a live read-only view,
		// and removeServiceItem changes the map behind it while the loop runs.
		Map<String, ? extends IServiceNeeds> entities = getServiceItems();
		if(entities != null)
			for(IServiceNeeds entity : new ArrayList<IServiceNeeds>(entities.values()))
				removeServiceItem(entity);
		if(serviceItems != null)
			for(IServiceNeeds entity : serviceItems.values())
				addServiceItem(entity);
	}

	protected java.util.LinkedHashMap<String, ServiceNeeds> getServiceItems_()
	{
		// The raw cast assumes every stored child is a ServiceNeeds instance.
		dbLoadServiceItem(false);
		return (java.util.LinkedHashMap)m_serviceItems;
	}

	@Override
	public void addServiceItem(IServiceNeeds serviceItem) throws TresosDBException
	{
		// The child needs a non-empty short name, because that name is its key in m_serviceItems.
		Assert.assertNotNull("serviceItem", serviceItem);
		Assert.assertNotEmpty("serviceItem.getShortName()", serviceItem.getShortName());
		dbLoadServiceItem(false);
		// Adding the same instance again does nothing. A different object with a taken short name
		// is rejected with CODE_DUPLICATE_ENTRY.
		if(m_serviceItems.containsKey(serviceItem.getShortName()))
		{
			if(m_serviceItems.get(serviceItem.getShortName()) == serviceItem)
				return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// This method does not change the map. The link is made by the child's
		// nonRecursiveSetBswModuleDependency after the checks pass.
		checkAddServiceItem(serviceItem);
		((ServiceNeeds)serviceItem).nonRecursiveSetBswModuleDependency(this);
	}

	public void nonRecursiveAddServiceItem(IServiceNeeds serviceItem) throws TresosDBException
	{
		dbLoadServiceItem(false);
		// Stores without a duplicate check, so an existing entry with the same short name is
		// overwritten. dbSetServiceItem then writes the foreign key if this object is persistent.
		m_serviceItems.put(serviceItem.getShortName(), serviceItem);
		dbSetServiceItem(serviceItem);
		clearShortNameCache();
	}

	private void checkAddServiceItem(IServiceNeeds serviceItem) throws TresosDBException
	{
		if(serviceItem == null)
			return;

		// A child that is in a database but has no parent is a root, and roots cannot be moved
		// under this entity.
		IClassEntity parent = ((IClassEntity)serviceItem).modelGetParent();
		if(serviceItem.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if(dbGetTresosDB() != null && serviceItem.dbGetTresosDB() != null)
		{
			if(dbGetTresosDB() != serviceItem.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		// Identifiable children also go through checkAddNewShortNameChild before they are added.
		if(serviceItem instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)serviceItem);
	}

	@Override
	public void removeServiceItem(IServiceNeeds serviceItem) throws TresosDBException
	{
		Assert.assertNotNull("serviceItem", serviceItem);
		Assert.assertNotEmpty("serviceItem.getShortName()", serviceItem.getShortName());
		dbLoadServiceItem(false);
		// The lookup is by short name only, so a different object with the same short name also
		// removes the stored child.
		if(m_serviceItems.containsKey(serviceItem.getShortName()))
		{
			m_serviceItems.remove(serviceItem.getShortName());
			// Clearing the child's own parent link runs before the foreign key is nulled in the
			// database.
			serviceItem.setBswModuleDependency(null);
			dbUnsetServiceItem(serviceItem);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveServiceItem(IServiceNeeds serviceItem) throws TresosDBException
	{
		Assert.assertNotNull("serviceItem", serviceItem);
		Assert.assertNotEmpty("serviceItem.getShortName()", serviceItem.getShortName());
		dbLoadServiceItem(false);
		if(m_serviceItems.containsKey(serviceItem.getShortName()))
		{
			m_serviceItems.remove(serviceItem.getShortName());
			dbUnsetServiceItem(serviceItem);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameServiceItem(IServiceNeeds serviceItem, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("serviceItem", serviceItem);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadServiceItem(false);
		// The child must be stored under its current short name, and the new name must be free, or
		// the rename throws.
		if(m_serviceItems.get(serviceItem.getShortName()) != serviceItem)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if(m_serviceItems.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		// Rebuilding the map keeps each child's position. For example, {A, B, C} with B renamed to
		// X becomes {A, X, C}. Only the key changes here; the child's own name and the database
		// are left alone.
		java.util.LinkedHashMap<String, IServiceNeeds> newServiceItems = new java.util.LinkedHashMap<String, IServiceNeeds>(m_serviceItems.size());
		for(IServiceNeeds child : m_serviceItems.values())
		{
			String shortname = (child == serviceItem) ? newShortName : child.getShortName();
			newServiceItems.put(shortname, child);
		}
		m_serviceItems = newServiceItems;
		clearShortNameCache();
	}

	protected void unsetAllServiceItem() throws TresosDBException
	{
		dbLoadServiceItem(false);
		if(m_serviceItems == null)
			return;
		// Iterates a copy because each child's setBswModuleDependency(null) may change this map.
		for(IServiceNeeds serviceItem : new ArrayList<IServiceNeeds>(m_serviceItems.values()))
		{
			serviceItem.setBswModuleDependency(null);
			dbUnsetServiceItem(serviceItem);
		}
		m_serviceItems.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IServiceNeeds> getServiceItems() throws TresosDBException
	{
		dbLoadServiceItem(false);
		// The returned map is a read-only live view; later changes to the children show through
		// it.
		return Collections.unmodifiableMap(m_serviceItems);
	}

	@Override
	public boolean isServiceItemOptional()
	{
		return true;
	}

	private void dbSetServiceItem(IServiceNeeds serviceItem) throws TresosDBException
	{
		dbSetServiceItem(serviceItem, DB_SAVE_BOTH);
	}

	/**
	 * Children whose foreign key already points at this row. The set stops repeated UPDATE
	 * statements and is filled by the loader for children read from the database.
	 */
	private HashSet<IServiceNeeds> m_dbIsSetServiceItems = new HashSet<IServiceNeeds>(4);
	private void dbSetServiceItem(IServiceNeeds serviceItem, int ref) throws TresosDBException
	{
		// Nothing is written while this object is unsaved. dbSave later writes every child through
		// dbSaveServiceItem, once the row and its ID exist.
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// sanity
				if(!serviceItem.dbIsPersistent())
				{
					// store referenced object
					((IPersistentEntity)serviceItem).dbSave(m_tresosDB, ref);
				}
				else if(ref == DB_SAVE_ASSOCIATIONS)
				{
					// store referenced object
					((IPersistentEntity)serviceItem).dbSave(m_tresosDB, ref);
				}
				// An unsaved child is saved first with the same ref. An already persistent child
				// is saved again only in a reference-only pass. The foreign key is written once
				// per child while the child stays in the tracking set.
				if(!m_dbIsSetServiceItems.contains(serviceItem))
				{
					// set referenced object
					long otherId = serviceItem.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbSetServiceItem");
					try
					{
						if(query == null)
							query = accessor.createPreparedStatement("BswModuleDependency_dbSetServiceItem", accessor.createUpdateRow("CMN_ServiceNeeds", "ID", null, new String[]{"BswModuleDependency_ServiceItem_ID"}));
						// Sets CMN_ServiceNeeds.BswModuleDependency_ServiceItem_ID to this row's
						// ID in the child's row. On failure the error is queued and the child
						// stays unmarked, so a later call retries.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetServiceItems.add(serviceItem);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetServiceItem(IServiceNeeds serviceItem)
	{
		// Writes only for a link known to exist: both sides persistent and the child in the
		// tracking set.
		if(dbIsPersistent() && serviceItem.dbIsPersistent() && m_dbIsSetServiceItems.contains(serviceItem))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				long otherId = serviceItem.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbSetServiceItem");
				try
				{
					if(query == null)
						query = accessor.createPreparedStatement("BswModuleDependency_dbSetServiceItem", accessor.createUpdateRow("CMN_ServiceNeeds", "ID", null, new String[]{"BswModuleDependency_ServiceItem_ID"}));
					// Reuses the set statement with NULL as the owner ID, which clears the child's
					// foreign key.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The child is dropped from the tracking set even when nothing was written.
		m_dbIsSetServiceItems.remove(serviceItem);
	}

	protected void dbLoadServiceItem(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			// Slot 0 of this type's cache flags records that all service-item links of every
			// dependency have been read. With recurse and the flag set, the map is discarded and
			// read again.
			synchronized(accessor)
			{
				// check if the list was already fully loaded
				if(cache.isLoaded(dbGetType(), 0))
				{
					if(!recurse)
					{
						if(m_serviceItems == null)
							m_serviceItems =  new java.util.LinkedHashMap<String, IServiceNeeds>();
						return;
					}
					// set to null for clean reloading
					m_serviceItems = null;
				}
				// The same list feeds the select and the loader, so the loader's column positions
				// match the query.
				List<String> dbLoadAttributesServiceItem = java.util.Arrays.asList(new String[]{"shortName", "category", "uuid", "maxCommMode", "NDataSets", "readonly", "reliability", "resistantToChangedSw", "restoreAtStart", "writeOnlyOnce", "writingFrequency", "writingPriority", "ramBlockStatusControl", "storeAtShutdown", "testId", "infoType", "dataLength", "testId", "unitAndScalingId", "onBoardMonitorId", "parameterId", "dataLength", "standard", "iumprGroup", "connectionType", "activateAtStart", "enableDeactivation", "expectedAliveCycle", "maxAliveCycle", "minAliveCycle", "toleratedFailedCycles"});
				PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbLoadServiceItem");
				try
				{
					if(query == null)
						query = accessor.createPreparedStatement("BswModuleDependency_dbLoadServiceItem", accessor.createSelectRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "BswModuleDependency_ServiceItem_ID", dbLoadAttributesServiceItem.toArray(new String[dbLoadAttributesServiceItem.size()])));

					List<Pair<Long, IServiceNeeds>> referencedIds = new ArrayList<Pair<Long, IServiceNeeds>>();
					// Each pair carries the owner's ID from the last column and the loaded child.
					ServiceNeeds.dbClassLoadIdentifiableServiceNeeds(m_tresosDB, query, dbLoadAttributesServiceItem, recurse, referencedIds);

					// Limits the full reload of dependency rows to one per call. For example, if
					// children owned by IDs 7 and 9 are both missing from the cache, the miss on 7
					// loads every dependency row and the lookup for 9 then hits the cache.
					boolean isDbClassLoadBswModuleDependency = false;
					for(Pair<Long, IServiceNeeds> entry : referencedIds)
					{
						long id = entry.getFirst();
						// Children of this object go into its own map, and each is marked as
						// already linked.
						if(id == m_dbId)
						{
							if(m_serviceItems == null)
								m_serviceItems = new java.util.LinkedHashMap<String, IServiceNeeds>();
							m_serviceItems.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetServiceItems.add(entry.getLast());
						}
						else
						{
							// reference to other object, set reference in target
							IBswModuleDependency other = (IBswModuleDependency)cache.getEntity(dbGetType(), id);
							if(other == null && !isDbClassLoadBswModuleDependency)
							{
								dbClassLoadBswModuleDependency(m_tresosDB, false);
								isDbClassLoadBswModuleDependency = true;
								other = (IBswModuleDependency)cache.getEntity(dbGetType(), id);
							}
							// The instanceof test also rejects null, so a child whose owner cannot
							// be found even after the full reload is left out.
							if(other instanceof BswModuleDependency)
							{
								BswModuleDependency otherDependency = (BswModuleDependency)other;
								if(otherDependency.m_serviceItems == null)
									otherDependency.m_serviceItems = new java.util.LinkedHashMap<String, IServiceNeeds>();
								otherDependency.m_serviceItems.put(entry.getLast().getShortName(), entry.getLast());
								otherDependency.m_dbIsSetServiceItems.add(entry.getLast());
							}
						}
					}
					// After this, a call on any dependency skips the query. That only works
					// because the loop above already filled every owner's map.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized(this)
		{
			// Runs even for an unsaved object, so callers always get a map and never null.
			if(m_serviceItems == null)
				m_serviceItems = new java.util.LinkedHashMap<String, IServiceNeeds>();
		}
	}

	protected void dbSaveServiceItem(int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			// A null map means the children were never loaded, and the method then writes nothing.
			if(m_serviceItems != null)
			{
				for(IServiceNeeds o : m_serviceItems.values())
					dbSetServiceItem(o, ref);
			}
			else
				m_serviceItems = new java.util.LinkedHashMap<String, IServiceNeeds>();
		}
	}

	protected void setRequiredEntrys_(Set<IBswModuleEntry> requiredEntrys)
	{
		// Every current reference is removed first, so the result is exactly the given set. A null
		// argument clears all references.
		Set<? extends IBswModuleEntry> entities = getRequiredEntrys();
		if(entities != null)
			for(IBswModuleEntry entity : new ArrayList<IBswModuleEntry>(entities))
				removeRequiredEntry(entity);
		if(requiredEntrys != null)
			for(IBswModuleEntry entity : requiredEntrys)
				addRequiredEntry(entity);
	}

	protected java.util.LinkedHashSet<BswModuleEntry> getRequiredEntrys_()
	{
		dbLoadRequiredEntry(false);
		checkRequiredEntry();
		// Runs the dangling check before handing out the raw set.
		return (java.util.LinkedHashSet)m_requiredEntrys;
	}

	@Override
	public void addRequiredEntry(IBswModuleEntry requiredEntry) throws TresosDBException
	{
		Assert.assertNotNull("requiredEntry", requiredEntry);
		dbLoadRequiredEntry(false);
		// Adding an entry that is already present does nothing.
		if(m_requiredEntrys.contains(requiredEntry))
			return;
		checkAddRequiredEntry(requiredEntry);
		m_requiredEntrys.add(requiredEntry);
		dbSetRequiredEntry(requiredEntry);
	}

	private void checkAddRequiredEntry(IBswModuleEntry requiredEntry) throws TresosDBException
	{
		// A reference across two different databases is refused. If either side has no database
		// yet, the check passes.
		if(dbGetTresosDB() != null && requiredEntry.dbGetTresosDB() != null)
		{
			if(dbGetTresosDB() != requiredEntry.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeRequiredEntry(IBswModuleEntry requiredEntry) throws TresosDBException
	{
		Assert.assertNotNull("requiredEntry", requiredEntry);
		dbLoadRequiredEntry(false);
		// Removing an absent entry does nothing.
		if(!m_requiredEntrys.contains(requiredEntry))
			return;
		m_requiredEntrys.remove(requiredEntry);
		dbUnsetRequiredEntry(requiredEntry);
	}

	protected void unsetAllRequiredEntry() throws TresosDBException
	{
		// The field is cleared without loading first. One statement then deletes every join row of
		// this ID, and the old set is used only to clear the tracking entries.
		Set<? extends IBswModuleEntry> requiredEntrys = m_requiredEntrys;
		m_requiredEntrys = null;
		dbUnsetRequiredEntry(requiredEntrys);
	}

	@Override
	public Set<? extends IBswModuleEntry> getRequiredEntrys() throws TresosDBException
	{
		dbLoadRequiredEntry(false);
		checkRequiredEntry();
		return Collections.unmodifiableSet(m_requiredEntrys);
	}

	private void checkRequiredEntry() throws TresosDBException
	{
		if(dbIsPersistent())
		{
			Set<IBswModuleEntry> dangling = null;
			// Entries that are no longer persistent, for example deleted elsewhere, are dropped
			// from memory. Their join rows are then removed by one exclusion delete.
			for(IBswModuleEntry requiredEntry : m_requiredEntrys)
			{
				if(!requiredEntry.dbIsPersistent())
				{
					if(dangling == null)
						dangling = new HashSet<IBswModuleEntry>();
					dangling.add(requiredEntry);
				}
			}
			if(dangling != null)
			{
				m_requiredEntrys.removeAll(dangling);
				dbUnsetRequiredEntrys_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isRequiredEntryOptional()
	{
		return true;
	}

	private void dbSetRequiredEntry(IBswModuleEntry requiredEntry) throws TresosDBException
	{
		dbSetRequiredEntry(requiredEntry, DB_SAVE_BOTH);
	}

	/**
	 * Entries whose join row is known to exist, so each pair is inserted only once.
	 */
	private HashSet<IBswModuleEntry> m_dbIsSetRequiredEntrys = new HashSet<IBswModuleEntry>(4);
	private void dbSetRequiredEntry(IBswModuleEntry requiredEntry, int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// Unlike service items, a referenced entry is never saved from here; an unsaved entry
			// makes this throw CODE_STATE.
			synchronized(accessor)
			{
				// sanity
				if(!requiredEntry.dbIsPersistent())
				    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswModuleDependency", "requiredEntry", getNearestIdentifiableAsPath(), "IBswModuleEntry"));

				if(!m_dbIsSetRequiredEntrys.contains(requiredEntry))
				{
					// set referenced object
					long otherId = requiredEntry.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbSetRequiredEntry");
					try
					{
						// Inserts one REF_BswModuleDependency_requiredEntry row with ID set to
						// this row's ID and BswModuleDependency_RequiredEntry_ID set to the
						// entry's ID.
						if(query == null)
							query = accessor.createPreparedStatement("BswModuleDependency_dbSetRequiredEntry", accessor.createInsertRow("REF_BswModuleDependency_requiredEntry", null, new String[]{"ID", "BswModuleDependency_RequiredEntry_ID"}));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetRequiredEntrys.add(requiredEntry);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetRequiredEntry(IBswModuleEntry requiredEntry)
	{
		// Deletes only the one join row that matches both IDs, and only when both sides are
		// persistent and the link is tracked.
		if(dbIsPersistent() && requiredEntry.dbIsPersistent() && m_dbIsSetRequiredEntrys.contains(requiredEntry))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbUnSetRequiredEntry");
				try
				{
					if(query == null)
						query = accessor.createPreparedStatement("BswModuleDependency_dbUnSetRequiredEntry", accessor.deleteRowById2("REF_BswModuleDependency_requiredEntry", "ID", "BswModuleDependency_RequiredEntry_ID"));
					query.setLong(1, m_dbId);
					query.setLong(2, requiredEntry.dbGetId());
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetRequiredEntrys.remove(requiredEntry);
	}

	private void dbUnsetRequiredEntrys_Dangling(Set<IBswModuleEntry> dangling)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbUnSetRequiredEntrys_Dangling");
				try
				{
					// The delete statement is built from the join table, its two ID columns, and
					// CMN_SwService.ID; it is bound only to this row's ID.
					if(query == null)
						query = accessor.createPreparedStatement("BswModuleDependency_dbUnSetRequiredEntrys_Dangling", accessor.deleteRowByExclusionSelect("REF_BswModuleDependency_requiredEntry", "ID", "BswModuleDependency_RequiredEntry_ID", "CMN_SwService", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The tracking entries are cleared even when the statement failed, so a later add inserts
		// the join row again.
		m_dbIsSetRequiredEntrys.removeAll(dangling);
	}

	private void dbUnsetRequiredEntry(Set<? extends IBswModuleEntry> requiredEntrys)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbUnSetAllRequiredEntry");
				try
				{
					// Deletes every join row whose ID column equals this row's ID.
					if(query == null)
						query = accessor.createPreparedStatement("BswModuleDependency_dbUnSetAllRequiredEntry", accessor.deleteRowById("REF_BswModuleDependency_requiredEntry", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The tracking set is cleared only for the entries passed in; a null set leaves it
		// unchanged.
		if(requiredEntrys != null)
			for(IBswModuleEntry requiredEntry : requiredEntrys)
				m_dbIsSetRequiredEntrys.remove(requiredEntry);
	}

	protected void dbLoadRequiredEntry(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			// Slot 1 marks that the required-entry references of all dependencies were read.
			// Without recurse a set flag only makes sure the field is non-null.
			synchronized(accessor)
			{
				// check if the list was already fully loaded
				if(cache.isLoaded(dbGetType(), 1))
				{
					if(!recurse)
					{
						if(m_requiredEntrys == null)
							m_requiredEntrys =  new java.util.LinkedHashSet<IBswModuleEntry>();
						return;
					}
					// set to null for clean reloading
					m_requiredEntrys = null;
				}
				List<String> dbLoadAttributesRequiredEntry = java.util.Arrays.asList(new String[]{"shortName", "category", "uuid", "serviceId", "isSynchronous", "callType", "executionContext"});
				PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbLoadRequiredEntry");
				try
				{
					// One joined select reads every referenced SwService row together with the
					// owning dependency's ID from the join table.
					if(query == null)
						query = accessor.createPreparedStatement("BswModuleDependency_dbLoadRequiredEntry", accessor.createSelectIdsFromJoin("CMN_SwService", "ID", "SwService_Type", "REF_BswModuleDependency_requiredEntry", "ID", "BswModuleDependency_RequiredEntry_ID", dbLoadAttributesRequiredEntry.toArray(new String[dbLoadAttributesRequiredEntry.size()])));

					List<Pair<Long, IBswModuleEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntry>>();
					// An entry referenced by several dependencies appears in one pair per owner,
					// so each owner receives it.
					BswModuleEntry.dbClassLoadBswModuleEntry(m_tresosDB, query, dbLoadAttributesRequiredEntry, recurse, referencedIds);

					boolean isDbClassLoadBswModuleDependency = false;
					for(Pair<Long, IBswModuleEntry> referencedId : referencedIds)
					{
						// Every pair, including this object's own, is delivered through the cache.
						// A miss on an owner triggers at most one full reload of dependency rows,
						// as in dbLoadServiceItem.
						long id = referencedId.getFirst();
						// reference to other object, set reference in target
						BswModuleDependency other = (BswModuleDependency)cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadBswModuleDependency)
						{
							dbClassLoadBswModuleDependency(m_tresosDB, false);
							isDbClassLoadBswModuleDependency = true;
							other = (BswModuleDependency)cache.getEntity(dbGetType(), id);
						}
						if(other != null)
						{
							if(other.m_requiredEntrys == null)
								other.m_requiredEntrys = new java.util.LinkedHashSet<IBswModuleEntry>();
							other.m_requiredEntrys.add(referencedId.getLast());
							other.m_dbIsSetRequiredEntrys.add(referencedId.getLast());
						}
					}
					// Marked only after every owner got its entries. An exception skips this line,
					// so the next call tries again.
					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A non-persistent object, or one whose load failed, still ends with an empty set.
		if(m_requiredEntrys == null)
			m_requiredEntrys = new java.util.LinkedHashSet<IBswModuleEntry>();
	}

	protected void dbSaveRequiredEntry(int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			// Writes a join row for each entry not yet tracked; a null set means nothing was
			// loaded, so nothing is written.
			if(m_requiredEntrys != null)
			{
				for(IBswModuleEntry o : m_requiredEntrys)
					dbSetRequiredEntry(o, ref);
			}
			else
				m_requiredEntrys = new java.util.LinkedHashSet<IBswModuleEntry>();
		}
	}

	protected void setExpectedCallbacks_(Set<IBswModuleEntry> expectedCallbacks)
	{
		// Same replace-all pattern as setRequiredEntrys_, applied to expected callbacks.
		Set<? extends IBswModuleEntry> entities = getExpectedCallbacks();
		if(entities != null)
			for(IBswModuleEntry entity : new ArrayList<IBswModuleEntry>(entities))
				removeExpectedCallback(entity);
		if(expectedCallbacks != null)
			for(IBswModuleEntry entity : expectedCallbacks)
				addExpectedCallback(entity);
	}

	protected java.util.LinkedHashSet<BswModuleEntry> getExpectedCallbacks_()
	{
		dbLoadExpectedCallback(false);
		checkExpectedCallback();
		return (java.util.LinkedHashSet)m_expectedCallbacks;
	}

	@Override
	public void addExpectedCallback(IBswModuleEntry expectedCallback) throws TresosDBException
	{
		Assert.assertNotNull("expectedCallback", expectedCallback);
		// Uses the same rules as addRequiredEntry, applied to the expected-callback set and its
		// join table.
		dbLoadExpectedCallback(false);
		if(m_expectedCallbacks.contains(expectedCallback))
			return;
		checkAddExpectedCallback(expectedCallback);
		m_expectedCallbacks.add(expectedCallback);
		dbSetExpectedCallback(expectedCallback);
	}

	private void checkAddExpectedCallback(IBswModuleEntry expectedCallback) throws TresosDBException
	{
		// Refuses only links between two different databases; a side without a database passes.
		if(dbGetTresosDB() != null && expectedCallback.dbGetTresosDB() != null)
		{
			if(dbGetTresosDB() != expectedCallback.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	@Override
	public void removeExpectedCallback(IBswModuleEntry expectedCallback) throws TresosDBException
	{
		Assert.assertNotNull("expectedCallback", expectedCallback);
		dbLoadExpectedCallback(false);
		if(!m_expectedCallbacks.contains(expectedCallback))
			return;
		m_expectedCallbacks.remove(expectedCallback);
		dbUnsetExpectedCallback(expectedCallback);
	}

	protected void unsetAllExpectedCallback() throws TresosDBException
	{
		// As in unsetAllRequiredEntry, the field is cleared before one delete of all this row's
		// callback join rows.
		Set<? extends IBswModuleEntry> expectedCallbacks = m_expectedCallbacks;
		m_expectedCallbacks = null;
		dbUnsetExpectedCallback(expectedCallbacks);
	}

	@Override
	public Set<? extends IBswModuleEntry> getExpectedCallbacks() throws TresosDBException
	{
		dbLoadExpectedCallback(false);
		checkExpectedCallback();
		return Collections.unmodifiableSet(m_expectedCallbacks);
	}

	private void checkExpectedCallback() throws TresosDBException
	{
		// Drops callbacks whose entities are no longer persistent, in memory and in the join
		// table.
		if(dbIsPersistent())
		{
			Set<IBswModuleEntry> dangling = null;
			for(IBswModuleEntry expectedCallback : m_expectedCallbacks)
			{
				if(!expectedCallback.dbIsPersistent())
				{
					if(dangling == null)
						dangling = new HashSet<IBswModuleEntry>();
					dangling.add(expectedCallback);
				}
			}
			if(dangling != null)
			{
				m_expectedCallbacks.removeAll(dangling);
				dbUnsetExpectedCallbacks_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isExpectedCallbackOptional()
	{
		return true;
	}

	private void dbSetExpectedCallback(IBswModuleEntry expectedCallback) throws TresosDBException
	{
		dbSetExpectedCallback(expectedCallback, DB_SAVE_BOTH);
	}

	/**
	 * Callbacks whose join row is known to exist.
	 */
	private HashSet<IBswModuleEntry> m_dbIsSetExpectedCallbacks = new HashSet<IBswModuleEntry>(4);
	private void dbSetExpectedCallback(IBswModuleEntry expectedCallback, int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				// sanity
				if(!expectedCallback.dbIsPersistent())
				    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswModuleDependency", "expectedCallback", getNearestIdentifiableAsPath(), "IBswModuleEntry"));

				// An unsaved callback makes this throw CODE_STATE before this check, as for
				// required entries.
				if(!m_dbIsSetExpectedCallbacks.contains(expectedCallback))
				{
					// set referenced object
					long otherId = expectedCallback.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbSetExpectedCallback");
					try
					{
						// Inserts a REF_BswModuleDependency_expectedCallback row with this row's
						// ID and the callback's ID.
						if(query == null)
							query = accessor.createPreparedStatement("BswModuleDependency_dbSetExpectedCallback", accessor.createInsertRow("REF_BswModuleDependency_expectedCallback", null, new String[]{"ID", "BswModuleDependency_ExpectedCallback_ID"}));
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetExpectedCallbacks.add(expectedCallback);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetExpectedCallback(IBswModuleEntry expectedCallback)
	{
		// Deletes the one callback join row that matches both IDs.
		if(dbIsPersistent() && expectedCallback.dbIsPersistent() && m_dbIsSetExpectedCallbacks.contains(expectedCallback))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbUnSetExpectedCallback");
				try
				{
					if(query == null)
						query = accessor.createPreparedStatement("BswModuleDependency_dbUnSetExpectedCallback", accessor.deleteRowById2("REF_BswModuleDependency_expectedCallback", "ID", "BswModuleDependency_ExpectedCallback_ID"));
					query.setLong(1, m_dbId);
					query.setLong(2, expectedCallback.dbGetId());
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetExpectedCallbacks.remove(expectedCallback);
	}

	private void dbUnsetExpectedCallbacks_Dangling(Set<IBswModuleEntry> dangling)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbUnSetExpectedCallbacks_Dangling");
				try
				{
					// Built from the callback join table, its two ID columns and CMN_SwService.ID,
					// and bound to this row's ID.
					if(query == null)
						query = accessor.createPreparedStatement("BswModuleDependency_dbUnSetExpectedCallbacks_Dangling", accessor.deleteRowByExclusionSelect("REF_BswModuleDependency_expectedCallback", "ID", "BswModuleDependency_ExpectedCallback_ID", "CMN_SwService", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetExpectedCallbacks.removeAll(dangling);
	}

	private void dbUnsetExpectedCallback(Set<? extends IBswModuleEntry> expectedCallbacks)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbUnSetAllExpectedCallback");
				try
				{
					// Deletes every callback join row of this row's ID.
					if(query == null)
						query = accessor.createPreparedStatement("BswModuleDependency_dbUnSetAllExpectedCallback", accessor.deleteRowById("REF_BswModuleDependency_expectedCallback", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if(expectedCallbacks != null)
			for(IBswModuleEntry expectedCallback : expectedCallbacks)
				m_dbIsSetExpectedCallbacks.remove(expectedCallback);
	}

	protected void dbLoadExpectedCallback(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			// Slot 2 of the cache flags belongs to expected callbacks; the rest mirrors
			// dbLoadRequiredEntry.
			synchronized(accessor)
			{
				// check if the list was already fully loaded
				if(cache.isLoaded(dbGetType(), 2))
				{
					if(!recurse)
					{
						if(m_expectedCallbacks == null)
							m_expectedCallbacks =  new java.util.LinkedHashSet<IBswModuleEntry>();
						return;
					}
					// set to null for clean reloading
					m_expectedCallbacks = null;
				}
				List<String> dbLoadAttributesExpectedCallback = java.util.Arrays.asList(new String[]{"shortName", "category", "uuid", "serviceId", "isSynchronous", "callType", "executionContext"});
				PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbLoadExpectedCallback");
				try
				{
					// Joins CMN_SwService with the callback join table, with the owner's ID as the
					// last column.
					if(query == null)
						query = accessor.createPreparedStatement("BswModuleDependency_dbLoadExpectedCallback", accessor.createSelectIdsFromJoin("CMN_SwService", "ID", "SwService_Type", "REF_BswModuleDependency_expectedCallback", "ID", "BswModuleDependency_ExpectedCallback_ID", dbLoadAttributesExpectedCallback.toArray(new String[dbLoadAttributesExpectedCallback.size()])));

					List<Pair<Long, IBswModuleEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntry>>();
					BswModuleEntry.dbClassLoadBswModuleEntry(m_tresosDB, query, dbLoadAttributesExpectedCallback, recurse, referencedIds);

					boolean isDbClassLoadBswModuleDependency = false;
					// Hands each callback to its owner in the cache, loading all dependency rows
					// at most once on a miss.
					for(Pair<Long, IBswModuleEntry> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						// reference to other object, set reference in target
						BswModuleDependency other = (BswModuleDependency)cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadBswModuleDependency)
						{
							dbClassLoadBswModuleDependency(m_tresosDB, false);
							isDbClassLoadBswModuleDependency = true;
							other = (BswModuleDependency)cache.getEntity(dbGetType(), id);
						}
						if(other != null)
						{
							if(other.m_expectedCallbacks == null)
								other.m_expectedCallbacks = new java.util.LinkedHashSet<IBswModuleEntry>();
							other.m_expectedCallbacks.add(referencedId.getLast());
							other.m_dbIsSetExpectedCallbacks.add(referencedId.getLast());
						}
					}
					// Slot 2 is set only after every owner has its callbacks.
					cache.setLoaded(dbGetType(), 2);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if(m_expectedCallbacks == null)
			m_expectedCallbacks = new java.util.LinkedHashSet<IBswModuleEntry>();
	}

	protected void dbSaveExpectedCallback(int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			if(m_expectedCallbacks != null)
			{
				// Writes a join row for each loaded callback not yet tracked.
				for(IBswModuleEntry o : m_expectedCallbacks)
					dbSetExpectedCallback(o, ref);
			}
			else
				m_expectedCallbacks = new java.util.LinkedHashSet<IBswModuleEntry>();
		}
	}

	protected void setBswModuleDescription_(IBswModuleDescription bswModuleDescription)
	{
		// Goes through the public setter, so the checks run and a null value deletes this entity.
		setBswModuleDescription(bswModuleDescription);
	}

	protected BswModuleDescription getBswModuleDescription_()
	{
		dbLoadBswModuleDescription(false);
		return (BswModuleDescription)m_bswModuleDescription;
	}

	@Override
	public void setBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException
	{
		dbLoadBswModuleDescription(false);
		// Setting the same parent again does nothing. This early return also ends the nested
		// dbDelete call without recursing further.
		if(m_bswModuleDescription == bswModuleDescription)
			return;
		// Checks run before any state changes, so a rejected parent leaves the old link in place.
		checkSetBswModuleDescription(bswModuleDescription);
		nonRecursiveSetBswModuleDescription(bswModuleDescription);
	}

	public void nonRecursiveSetBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException
	{
		dbLoadBswModuleDescription(false);
		if(m_bswModuleDescription == bswModuleDescription)
			return;
		IBswModuleDescription old = m_bswModuleDescription;
		// Old parent loses this child without calling back here, which would recurse.
		if(old instanceof BswModuleDescription)
			((BswModuleDescription)old).nonRecursiveRemoveBswModuleDependency(this);
		if(bswModuleDescription == null)
		{
			// The field is cleared before dbUnsetBswModuleDescription calls dbDelete. Inside
			// dbDelete, unsetAllBswModuleDescription then finds null and returns at the check
			// above instead of recursing again.
			m_bswModuleDescription = null;
			dbUnsetBswModuleDescription(old);
			// After the delete, the object and its loaded children are detached from the database.
			dbSetTresosDB(null);
		}
		// Moving from one parent to another takes this branch without deleting; the row stays and
		// the object takes the new parent's database.
		m_bswModuleDescription = bswModuleDescription;
		if(m_bswModuleDescription != null)
		{
			if(m_bswModuleDescription instanceof BswModuleDescription)
				((BswModuleDescription)m_bswModuleDescription).nonRecursiveAddBswModuleDependency(this);
			// The object and its loaded children join the parent's database. If the database is
			// the same, dbSetTresosDB returns at once.
			dbSetTresosDB(m_bswModuleDescription.dbGetTresosDB());
			dbSetBswModuleDescription(m_bswModuleDescription);
		}
	}

	private void checkSetBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException
	{
		if(bswModuleDescription == null)
			return;

		// A persistent root without a parent cannot be given one here.
		if(dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if(dbGetTresosDB() != null && bswModuleDescription.dbGetTresosDB() != null)
		{
			if(dbGetTresosDB() != bswModuleDescription.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllBswModuleDescription() throws TresosDBException
	{
		// Null is passed to setBswModuleDescription. With a parent, this deletes the row through
		// dbUnsetBswModuleDescription; without one, nothing happens.
		setBswModuleDescription(null);
	}

	@Override
	public IBswModuleDescription getBswModuleDescription() throws TresosDBException
	{
		dbLoadBswModuleDescription(false);
		return m_bswModuleDescription;
	}

	@Override
	public boolean isBswModuleDescriptionValid() throws TresosDBException
	{
		// Reading through the getter first loads the parent if needed.
		return getBswModuleDescription() != null;
	}

	@Override
	public boolean isBswModuleDescriptionOptional()
	{
		return false;
	}

	private void dbSetBswModuleDescription(IBswModuleDescription bswModuleDescription) throws TresosDBException
	{
		dbSetBswModuleDescription(bswModuleDescription, DB_SAVE_BOTH);
	}

	/**
	 * Writes nothing. The link is read by dbLoadBswModuleDescription from column
	 * BswModuleDescription_BswModuleDependency_ID of this table.
	 */
	private void dbSetBswModuleDescription(IBswModuleDescription bswModuleDescription, int ref) throws TresosDBException
	{
		//NOP
	}

	/**
	 * Reached from dbDelete itself through unsetAllBswModuleDescription. The second persistence
	 * check in dbDelete stops the outer call once this inner delete has finished.
	 */
	private void dbUnsetBswModuleDescription(IBswModuleDescription bswModuleDescription)
	{
		// losing the parent removes this entity from the database
		dbDelete();
	}

	protected void dbLoadBswModuleDescription(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			// Slot 3 marks that all parent links are read. Unlike the collection loaders, a
			// recurse call reloads even when the slot is set.
			synchronized(accessor)
			{
				// check if the list was already fully loaded
				if(!recurse && cache.isLoaded(dbGetType(), 3))
					return;
				List<String> dbLoadAttributesBswModuleDescription = java.util.Arrays.asList(new String[]{"shortName", "category", "uuid", "moduleId"});
				PreparedStatement query = accessor.getPreparedStatement("BswModuleDependency_dbLoadBswModuleDescription");
				try
				{
					// Joins BSW_BswModuleDescription with this table and returns each description
					// with the ID of the dependency that points to it.
					if(query == null)
						query = accessor.createPreparedStatement("BswModuleDependency_dbLoadBswModuleDescription", accessor.createSelectIdsFromJoin("BSW_BswModuleDescription", "ID", null, "BSW_BswModuleDependency", "ID", "BswModuleDescription_BswModuleDependency_ID", dbLoadAttributesBswModuleDescription.toArray(new String[dbLoadAttributesBswModuleDescription.size()])));

					List<Pair<Long, IBswModuleDescription>> referencedIds = new ArrayList<Pair<Long, IBswModuleDescription>>();
					BswModuleDescription.dbClassLoadBswModuleDescription(m_tresosDB, query, dbLoadAttributesBswModuleDescription, recurse, referencedIds);

					// This object's parent is cleared before the pairs are handed out, so a
					// dependency without a matching pair ends with no parent.
					m_bswModuleDescription = null;
					boolean isDbClassLoadBswModuleDependency = false;
					for(Pair<Long, IBswModuleDescription> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						// reference to other object, set reference in target
						IBswModuleDependency other = (IBswModuleDependency)cache.getEntity(dbGetType(), id);
						// On a cache miss, all dependency rows are loaded once so that every owner
						// can receive its parent.
						if(other == null && !isDbClassLoadBswModuleDependency)
						{
							dbClassLoadBswModuleDependency(m_tresosDB, false);
							isDbClassLoadBswModuleDependency = true;
							other = (IBswModuleDependency)cache.getEntity(dbGetType(), id);
						}
						// Only BswModuleDependency instances receive the parent; owners still
						// missing after the reload are skipped.
						if(other instanceof BswModuleDependency)
						{
							((BswModuleDependency)other).m_bswModuleDescription = referencedId.getLast();
						}
					}
					// Marks the slot and clears the short-name cache once all owners have their
					// parent.
					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveBswModuleDescription(int ref) throws TresosDBException
	{
		// Calls the no-op link writer whenever a parent is set on a persistent object.
		if(dbIsPersistent())
		{
			if(m_bswModuleDescription != null)
				dbSetBswModuleDescription(m_bswModuleDescription, ref);
		}
	}
	/**
	 * Lists three parent types. modelGetParent below checks only the description.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return java.util.Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class,
				IBswModuleDescription.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// A call may load the parent from the database first, via getBswModuleDescription.
		IClassEntity parent = (IClassEntity)getBswModuleDescription();
		if(parent != null)
			return parent;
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
		// Each call returns a new unsaved object with a random UUID and no short name.
		return new BswModuleDependency();
	}


	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Names only service-needs objects whose parent is this entity. Any other object,
		// including one owned by a different dependency, gives null.
		if(entity instanceof IServiceNeeds && entity.modelGetParent() == this)
			return "serviceItem";
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		// Built on first use and kept in a static field. Two threads may both build it, but both
		// build the same list.
		if(s_modelChildNames == null)
		{
			List<String> modelChildNames = java.util.Arrays.asList(
					"serviceItem");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Accessing the children loads them, so this method can trigger a database query.
		results.addAll(getServiceItems_().values());

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A switch on a null String throws NullPointerException before any case is tested.
		switch(name)
		{
			case "serviceItem":
				results.addAll(getServiceItems_().values());
				break;
			default:
				// The only child name is serviceItem; any other name throws CODE_INVALID_TYPE.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name)
		{
			case "serviceItem":
				if(!(child instanceof IServiceNeeds))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceNeeds.class.getSimpleName());
				// Goes through addServiceItem, so the duplicate-name and database checks apply.
				addServiceItem((IServiceNeeds)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name)
		{
			case "serviceItem":
				if(!(child instanceof IServiceNeeds))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IServiceNeeds.class.getSimpleName());
				// Removal is by short name, as in removeServiceItem.
				removeServiceItem((IServiceNeeds)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
			case "serviceItem":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
			case "serviceItem":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
			case "serviceItem":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		// Always throws, because serviceItem is not an ordered child and any other name is
		// unknown.
		switch(name)
		{
			case "serviceItem":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	/**
	 * Filled lazily by modelGetReferenceNames with the two reference names.
	 */
	@SuppressWarnings({"AssignmentToStaticFieldFromInstanceMethod", "StaticVariableUsedBeforeInitialization"})
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
			case "serviceItem":
				return IServiceNeeds.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	@Override
	public List<String> modelGetReferenceNames()
	{
		// Same lazy static initialisation as the child names.
		if(s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = java.util.Arrays.asList(
					"requiredEntry",
					"expectedCallback");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Required entries come first, then expected callbacks. Each getter first loads its set
		// and drops dangling entries.
		results.addAll((Collection<? extends IClassEntity>)(Collection)getRequiredEntrys());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getExpectedCallbacks());

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A null name throws NullPointerException; an unknown name throws CODE_INVALID_TYPE.
		switch(name)
		{
			case "requiredEntry":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getRequiredEntrys());
				break;
			case "expectedCallback":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getExpectedCallbacks());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
			case "requiredEntry":
				return false;
			case "expectedCallback":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
			case "requiredEntry":
				return true;
			case "expectedCallback":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
			case "requiredEntry":
				return false;
			case "expectedCallback":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		// Always throws: both reference kinds are unordered and any other name is unknown.
		switch(name)
		{
			case "requiredEntry":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "expectedCallback":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "requiredEntry":
				// The type test comes before the add, so a wrong object type throws
				// CODE_INVALID_TYPE instead of a ClassCastException.
				if(!(ref instanceof IBswModuleEntry))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
				addRequiredEntry((IBswModuleEntry)ref);
				break;
			case "expectedCallback":
				if(!(ref instanceof IBswModuleEntry))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
				addExpectedCallback((IBswModuleEntry)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "requiredEntry":
				if(!(ref instanceof IBswModuleEntry))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
				removeRequiredEntry((IBswModuleEntry)ref);
				break;
			case "expectedCallback":
				if(!(ref instanceof IBswModuleEntry))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
				removeExpectedCallback((IBswModuleEntry)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
			case "requiredEntry":
				return false;
			case "expectedCallback":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@SuppressWarnings({"AssignmentToStaticFieldFromInstanceMethod", "StaticVariableUsedBeforeInitialization"})
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
			case "requiredEntry":
				return IBswModuleEntry.class;
			case "expectedCallback":
				return IBswModuleEntry.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public List<String> modelGetAttributeNames()
	{
		if(s_modelAttributeNames == null)
		{
			// The order matches the order in which modelGetAttributes collects values.
			List<String> modelAttributeNames = java.util.Arrays.asList(
					"shortName",
					"category",
					"uuid",
					"targetModuleId");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// The result holds at most one value; an invalid attribute gives an empty list.
		List<Object> results = new LinkedList<Object>();

		switch(name)
		{
			case "shortName":
				if(isShortNameValid())
					results.add(getShortName());
				break;

			case "category":
				if(isCategoryValid())
					results.add(getCategory());
				break;

			case "uuid":
				if(isUuidValid())
					results.add(getUuid());
				break;

			case "targetModuleId":
				if(isTargetModuleIdValid())
					results.add(getTargetModuleId());
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		// Invalid attributes are left out, so positions shift. With category invalid, the list is
		// [shortName, uuid, targetModuleId] and nothing shows which value is missing.
		if(isShortNameValid())
			results.add(getShortName());
		if(isCategoryValid())
			results.add(getCategory());
		if(isUuidValid())
			results.add(getUuid());
		if(isTargetModuleIdValid())
			results.add(getTargetModuleId());

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
		{
			case "shortName":
				setShortName((String)value);
				break;

			case "category":
				setCategory((String)value);
				break;

			case "uuid":
				setUuid((String)value);
				break;

			case "targetModuleId":
				// The cast needs a Long. An Integer value throws ClassCastException, and null
				// makes the attribute invalid.
				setTargetModuleId((Long)value);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is not read; the named attribute is set invalid.
		switch(name)
		{
			case "shortName":
				setShortNameInvalid();
				break;

			case "category":
				setCategoryInvalid();
				break;

			case "uuid":
				setUuidInvalid();
				break;

			case "targetModuleId":
				setTargetModuleIdInvalid();
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
			case "shortName":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			case "targetModuleId":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
			case "shortName":
				return String.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "targetModuleId":
				return Long.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * With a status object, adds a status saying verification is not supported for this class.
	 * With null, does nothing.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// no verification implemented
		if(status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswinterfaces.BswModuleDependency"));
	}

	/**
	* @see IEntity#getCustomAttributeDefinitions()
	*/
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the entity name
		// BswModuleDependency.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswModuleDependency");
	}

	/**
	* @see IEntity#getCustomAttributeDefinition(String)
	*/
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswModuleDependency", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// Nothing happens when the name is unchanged, either the same reference or equal by
		// equals(), so no rename is sent to the parent.
		if(m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName)))
		{
			// During dbLoad, m_dbLoop is true and the name is set directly, without loading or
			// renaming in the parent.
			if(!m_dbLoop)
			{
				IEntity parent = (IEntity)getBswModuleDescription();
				// Without a parent there is no map key to update.
				if(parent == null)
				{
					super.setShortName(shortName);
					return;
				}
				// Only a BswModuleDescription parent supports renaming; any other parent type
				// throws CODE_INVALID_TYPE.
				if(!(parent instanceof BswModuleDescription))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + BswModuleDescription.class.getSimpleName());
				// Under the parent's lock, the parent renames its entry first, while getShortName
				// still returns the old name, and then the new name is stored.
				synchronized(parent)
				{
					((BswModuleDescription)parent).renameBswModuleDependency(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
			// Reached only during dbLoad, when m_dbLoop is set.
			super.setShortName(shortName);
		}
	}

}
