/*
 * Persists the receiver-side communication spec of an R-port. Its rows live in the
 * SWC_RPortComSpec table, told apart by the RPortComSpec_Type discriminator, and each holds a
 * reference to a data element prototype and, optionally, a contained data filter stored in
 * CMN_DataFilter. Static loaders run a query and turn each row into a cached instance of the
 * concrete class that the discriminator names, then optionally load each instance's features. A
 * feature is loaded lazily on first access by one query that fills it for every cached spec of the
 * type, and a per-type flag in the entity cache then suppresses repeat queries. Setters keep the
 * in-memory field and the database column in step, and deletion unlinks every feature before the
 * row is removed.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.AbstractDataFilter;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractReceiverComSpec
extends AbstractRPortComSpec
implements IPersistentEntity,
           IReceiverComSpec,            
           IConstants,
           IModelElementNames

{
	/*
	 * Base Class related methods
	 *
	 */


	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Reassigning the same database is a no-op, so the contained filter is not visited again.
		if(m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);

		// The contained filter follows its owner to the new database; the referenced data element
		// is left alone.
		if(m_filter!=null)
		{
			((AbstractARObject)m_filter).dbSetTresosDB(tresosDB);
		}
	}

	/***********************
	 *
	 * Load Methods
	 *
	 ***********************/

	/************
	 * Load static
	 ************/

	public static LinkedHashSet<IReceiverComSpec> dbClassLoadAbstractReceiverComSpec(TresosDB tresosDB,
	                                                                                 boolean recurse) throws TresosDBException
	{

		// Loads every row of the table; the named prepared statement is built once and afterwards
		// fetched from the accessor.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement statement = accessor.getPreparedStatement("AbstractReceiverComSpec_selectIds");
		if (statement == null)
		{
			statement = accessor.createPreparedStatement("AbstractReceiverComSpec_selectIds",
			                                             accessor.createSelectIds("SWC_RPortComSpec",
			                                                                      "ID",
			                                                                      "RPortComSpec_Type",
			                                                                      null));
		}

		// Passing no attribute list makes each new row object come from the two-argument
		// (TresosDB, long) constructor.
		return dbClassLoadAbstractReceiverComSpec(tresosDB,statement,null,recurse);
	}

	/************
	 * Load by id
	 ************/

	public static IReceiverComSpec dbClassLoadAbstractReceiverComSpec(TresosDB tresosDB,
	                                                                  long id,
	                                                                  boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The single-row select is bound to the requested id in parameter 1 before the shared
		// loader runs it.
		PreparedStatement statement = accessor.createPreparedStatement("AbstractReceiverComSpec_selectClassById",
			                                                           accessor.createSelectRowById("SWC_RPortComSpec",
			                                                                                        "ID",
			                                                                                        "RPortComSpec_Type",
			                                                                                        null));

		try
		{
            statement.setLong(1, id);
        }
        catch (SQLException e)
        {
			// A failed bind is queued on the TresosDB instead of thrown, and the caller sees null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        	return null;
		}


		LinkedHashSet<IReceiverComSpec> loadedClasses = dbClassLoadAbstractReceiverComSpec(tresosDB,statement,null,recurse);
        // An unknown id, a row whose discriminator names no receiver spec class, or a failed query
        // all yield null.
        if (loadedClasses!=null && loadedClasses.size() > 0)
		{
			return loadedClasses.iterator().next();
		}

		return null;
	}

	public static LinkedHashSet<IReceiverComSpec> dbClassLoadAbstractReceiverComSpec(TresosDB tresosDB,
                                                                                     PreparedStatement statement,
                                                                                     List<String> attributes,
	                                                                                 boolean recurse)
	{
		// Delegates without collecting referring ids.
		return dbClassLoadAbstractReceiverComSpec(tresosDB,statement,attributes,recurse,null);
	}

	/**********************************
	 * Load all instances of this class
	 **********************************/

	public static LinkedHashSet<IReceiverComSpec> dbClassLoadAbstractReceiverComSpec(TresosDB tresosDB,
                                                                                     PreparedStatement statement,
                                                                                     List<String> attributes,
	                                                                                 boolean recurse,
	                                                                                 List<Pair<Long, IReceiverComSpec>> referingIds)
	{
		// Results keep the order of the result set; on any failure the error is queued and the
		// entities built so far are returned.
		LinkedHashSet <IReceiverComSpec> classes = new LinkedHashSet <IReceiverComSpec>();

		try
		{
			// Get Database
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The accessor lock is held while the cursor is open, so other loaders that lock the
			// same accessor wait until it is closed.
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

				if (result ==null)
				{
					return classes;
				}

				// Stays -1 when no referring ids are wanted, and is read only when referingIds is
				// non-null.
				int columns = -1;
				if(referingIds != null)
				{
					// the last column holds the referring id
					columns = result.getMetaData().getColumnCount();
				}

				while (result.next())
				{
					// Get Object (create if need be)
					IReceiverComSpec receiverComSpec = dbClassLoadCreateClassAbstractReceiverComSpec(tresosDB, result, attributes);
					// A row whose discriminator names no receiver spec class is skipped instead of
					// failing the whole load.
					if (receiverComSpec == null) continue;
					classes.add(receiverComSpec);

					// add referenced id
					if(referingIds != null)
					{
						// Each pair joins the id in the last column with the created entity; a
						// join row ending in 10 that produced element e gives (10, e), which
						// feature loaders use to find the owner with id 10.
						referingIds.add(new Pair<Long, IReceiverComSpec>(new Long(result.getLong(columns)), receiverComSpec));
					}
				}
				result.close();
			}

			// Referenced features are loaded only after the cursor is closed and the lock
			// released; each dbLoadReferenced call issues further queries.
			if (recurse)
			{
				for (IReceiverComSpec receiverComSpec : classes)
				{
					((IPersistentEntity)receiverComSpec).dbLoadReferenced();
				}
			}
		} catch (SQLException e)
		{
			// An SQL failure part-way through still returns the objects collected before it.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	private static IReceiverComSpec dbClassLoadCreateClassAbstractReceiverComSpec(TresosDB tresosDB,
                                                                                  ResultSet result,
	                                                                              List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 is the row id and column 2 the discriminator naming the concrete model
			// class.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // discriminator is the real model class
			String type = result.getString(2);
			Class<?> resolvedClass = tresosDB.getFactory().getClass(type);
		    // Returning null here makes the caller skip the row.
		    if(resolvedClass == null || !IReceiverComSpec.class.isAssignableFrom(resolvedClass))
		    {
		    	return null;
		    }
			// The cache is keyed by AbstractRPortComSpec.class, so a row already loaded through
			// any R-port com-spec loader reuses the same object and one row maps to one object.
			IReceiverComSpec receiverComSpec = (IReceiverComSpec)accessor.getPersistentEntityCache().getEntity(AbstractRPortComSpec.class, id);

			if (receiverComSpec == null)
			{
				// Not cached yet: create the object via reflection;
				// with attributes the constructor populates them from the result set
				try
				{
					Constructor<?> c = null;
					// Concrete classes must offer public (TresosDB, long) and (TresosDB, long,
					// ResultSet, List) constructors.
					if (attributes==null)
					{
						c = resolvedClass.getConstructor(TresosDB.class,Long.TYPE);
						receiverComSpec = (IReceiverComSpec) c.newInstance(tresosDB, Long.valueOf(id));
					}
					else
					{
						c = resolvedClass.getConstructor(TresosDB.class, Long.TYPE,ResultSet.class,List.class);
						receiverComSpec = (IReceiverComSpec) c.newInstance(tresosDB, Long.valueOf(id), result, attributes);
					}
					// The new entity is cached at once, so later rows and feature loaders resolve
					// its id to this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)receiverComSpec);
				} catch (Exception e)
				{
					// Reflection failures, a missing constructor among them, surface as an
					// unchecked IllegalStateException and are not queued.
					throw new IllegalStateException("Cannot access class "+resolvedClass.getName()+": "+e.getMessage(),e);
				}
			}

			return receiverComSpec;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return null;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Each feature loads non-recursively; after the first call per type the cache flags make
		// these return at once.
		dbLoadRPortPrototype(false);
		dbLoadDataElement(false);
		dbLoadFilter(false);
	}

	@Override
	public void dbDelete() throws TresosDBException
    {
		// A spec that was never saved, or was already deleted, has no row to remove.
		if (!dbIsPersistent())
		{
			return;
		}

		// release references before deletion
		unsetAllFilter();
		// Each unset clears the stored link as well as the field, so no other row still points at
		// this one.
		unsetAllDataElement();
		unsetAllRPortPrototype();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// delete custom attributes first
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// If the caller already holds a transaction, the delete joins it and neither commits nor
		// rolls back; otherwise this method opens and commits its own.
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if(!hasTransaction)
			{
				accessor.beginTransaction();
			}

			try
			{
				// delete own row
				PreparedStatement prepared_statement = accessor.getPreparedStatement("AbstractReceiverComSpec_removeSingleAttributes");
				if (prepared_statement == null)
				{
					PreparedStatement statement = accessor.deleteRowById("SWC_RPortComSpec", "ID");
					prepared_statement = accessor.createPreparedStatement("AbstractReceiverComSpec_removeSingleAttributes",statement);
				}
				prepared_statement.setLong(1,m_dbId);
			    accessor.executeUpdate(prepared_statement);
		    }
		    catch (TresosDBException e)
			{
				// A failed row delete is only queued; the transaction is still committed and the
				// entity still leaves the cache.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
	    finally
	    {
	    	// An open transaction here means this method began it and did not get through the
	    	// commit, so the work is rolled back.
	    	if (!hasTransaction && accessor.hasTransaction())
	        {
	    		accessor.rollbackTransaction();
	        }
	    }

		// Evicting the entity and clearing its database and id detach this object from the store.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}


	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Always the shared factory singleton, whatever TresosDB this spec is attached to.
		return TresosDBFactory.getInstance();
	}




	/*
	 * Feature Attribute related Attributes
	 * 
	 */


	protected void setDataElement_(IDataElementPrototype dataElement)
	{
		setDataElement(dataElement);
	}

	protected DataElementPrototype getDataElement_()
	{
		// Loads and checks like getDataElement but returns the concrete DataElementPrototype; a
		// reference of another implementation fails the cast.
		dbLoadDataElement(false);

		checkDataElement();
		return (DataElementPrototype)m_dataElement;
	}

	/**
	 * Cached end of the dataElement reference, read only after dbLoadDataElement has filled it.
	 */
	private IDataElementPrototype m_dataElement = null;

    /**
     * Defined by role-name "dataElement"
     * reference
     */
	public void setDataElement(IDataElementPrototype dataElement) throws TresosDBException
	{
		// Loading first makes the identity check below compare with the stored reference and not
		// with an unloaded null.
		dbLoadDataElement(false);

		if(m_dataElement == dataElement)
		{
			return;
		}

		// Validation runs before any change, so a rejected element leaves both field and column
		// untouched.
		checkSetDataElement(dataElement);

		if(m_dataElement != null)
		{
			// Unsetting clears m_dbIsSetDataElement, which lets the dbSetDataElement call below
			// write the new id instead of skipping it.
			dbUnsetDataElement(m_dataElement);
		}

		m_dataElement = dataElement;

		if(m_dataElement != null)
		{
			dbSetDataElement(m_dataElement);
		}
	}

	private void checkSetDataElement(IDataElementPrototype dataElement) throws TresosDBException
	{
		// Null needs no check; the cross-database test applies only when both sides are attached
		// to a TresosDB.
		if (dataElement == null) return;

		if(dbGetTresosDB() != null && dataElement.dbGetTresosDB() != null)
		{
            if(dbGetTresosDB() != dataElement.dbGetTresosDB())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                            "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	protected void unsetAllDataElement() throws TresosDBException
	{
		setDataElement((IDataElementPrototype)null);
	}

	public IDataElementPrototype getDataElement() throws TresosDBException
	{
		dbLoadDataElement(false);

		// A stale reference to an element that is no longer persistent is dropped before it is
		// returned.
		checkDataElement();
		return m_dataElement;
	}

	public boolean isDataElementValid() throws TresosDBException
	{
		dbLoadDataElement(false);

		checkDataElement();
		return m_dataElement != null;
	}

	public boolean isDataElementOptional()
	{
		// The data element reference is mandatory for this class.
		return false;
	}
	

	private void checkDataElement() throws TresosDBException
	{
		// check for invalidated entity
		if(dbIsPersistent() && m_dataElement != null)
		{
			if(!m_dataElement.dbIsPersistent())
			{
				setDataElement((IDataElementPrototype)null);
			}
		}
	}

	// setting feature
	private void dbSetDataElement(IDataElementPrototype dataElement) throws TresosDBException
	{
		dbSetDataElement(dataElement,DB_SAVE_BOTH);
	}

	/**
	 * True while the current element id is known to be in ReceiverComSpec_DataElement_ID; set by a
	 * successful write or a load, cleared by dbUnsetDataElement.
	 */
	private boolean m_dbIsSetDataElement = false;

	private void dbSetDataElement(IDataElementPrototype dataElement, int ref) throws TresosDBException
	{
		// An unsaved spec keeps the reference in memory only; dbSaveDataElement can write it
		// later.
		if(!dbIsPersistent())
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized(accessor)
		{
			// The element must already have a database id, so it has to be saved before this spec
			// can store a link to it.
			if(!dataElement.dbIsPersistent())
			{
				throw new  TresosDBException(TresosDBException.CODE_STATE,
                                             TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractReceiverComSpec",
                                                                                               "dataElement",
                                                                                               getNearestIdentifiableAsPath(),
                                                                                               "IDataElementPrototype"));
			}

			// Skips the write when the column is already known to hold the link, for example after
			// a load set the flag.
			if(m_dbIsSetDataElement)
			{
				return;
			}
			long otherId = dataElement.dbGetId();

			try
			{
				PreparedStatement statement = accessor.getPreparedStatement("AbstractReceiverComSpec_dbSetDataElement");
				if(statement == null)
				{
					statement = accessor.createPreparedStatement("AbstractReceiverComSpec_dbSetDataElement",
					                                             accessor.createUpdateRow("SWC_RPortComSpec",
                                                                                          "ID",
                                                                                          null,
					                                                                      new String[] { "ReceiverComSpec_DataElement_ID" }));
				}

				// Parameter 1 is the new ReceiverComSpec_DataElement_ID and parameter 2 the row
				// ID; element 5 on spec 10 sets the column to 5 where ID is 10.
				statement.setLong(1 , otherId);
				statement.setLong(2, m_dbId);
				dbExecuteUpdate(statement);

				m_dbIsSetDataElement = true;
			}
			catch (SQLException e)
			{
				// On failure the flag stays false, so a later save tries the write again; the
				// error is queued, not thrown.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	private void dbUnsetDataElement(IDataElementPrototype dataElement)
	{
		if(dbIsPersistent())
		{
			if(m_dbIsSetDataElement)
			{
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

				synchronized(accessor)
				{

					try
					{
						PreparedStatement statement = accessor.getPreparedStatement("AbstractReceiverComSpec_dbSetDataElement");
						if(statement == null)
						{
							statement = accessor.createPreparedStatement("AbstractReceiverComSpec_dbSetDataElement",
							                                             accessor.createUpdateRow("SWC_RPortComSpec",
                                                                                                  "ID",
                                                                                                  null,
							                                                                      new String[] { "ReceiverComSpec_DataElement_ID" }));
						}

						// Reuses the set statement but binds SQL NULL as the value, detaching the
						// element from this row.
						statement.setNull(1 , java.sql.Types.INTEGER);
						statement.setLong(2, m_dbId);
						dbExecuteUpdate(statement);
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
		// Cleared even when nothing was written, so after an unset the spec never claims a stored
		// link.
		m_dbIsSetDataElement = false;
	}

	// loading feature
	protected void dbLoadDataElement(boolean recurse)
	{
		if(!dbIsPersistent())
		{
			return;
		}

		// check if feature was already loaded
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized(accessor)
		{
			// The loaded flag is kept per type and feature (1 for dataElement), not per instance:
			// one query fills the feature for every cached spec of this type, and recurse forces a
			// reload.
			if (!recurse && cache.isLoaded(dbGetType(),1))
			{
				return;
			}

			// These columns of SWC_DataElementPrototype are handed to the element constructor; the
			// join appends the referring spec id as the last column.
			List<String> dbLoadAttributesDataElement = Arrays.asList(new String[] { "category", "shortName", "uuid", "isQueued" });

			try
			{

				PreparedStatement statement = accessor.getPreparedStatement("AbstractReceiverComSpec_dbLoadDataElement");
				if(statement == null)
				{
					statement = accessor.createPreparedStatement("AbstractReceiverComSpec_dbLoadDataElement",
					                                             accessor.createSelectIdsFromJoin("SWC_DataElementPrototype", "ID", null,
						                                                                              "SWC_RPortComSpec", "ID", "ReceiverComSpec_DataElement_ID",
						                                                                              dbLoadAttributesDataElement.toArray(new String[dbLoadAttributesDataElement.size()])));
				}

				// load only attributes from join table
				// recurse attribute is used to load feature
				List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IDataElementPrototype>>();
				// Builds or reuses each referenced element and fills referencedIds with (spec id,
				// element) pairs.
				DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, statement, dbLoadAttributesDataElement, recurse, referencedIds);

				// reset attribute
				m_dataElement = null;

				// setting values
				boolean isDbClassLoadAbstractReceiverComSpec = false;
				// With spec 10 referring to element 5 and spec 11 to element 6, the pairs (10, e5)
				// and (11, e6) set each spec's field and mark it as stored; this spec's field was
				// reset, so it stays null when no row refers to it.
				for (Pair<Long, IDataElementPrototype> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IReceiverComSpec other = (IReceiverComSpec) cache.getEntity(dbGetType(), id);

					// An owner id missing from the cache triggers at most one load of the whole
					// SWC_RPortComSpec table per call, then the lookup is retried; ids still
					// unresolved are ignored.
					if(other == null && !isDbClassLoadAbstractReceiverComSpec)
					{
						// reload this table to resolve references to realclass
						dbClassLoadAbstractReceiverComSpec(m_tresosDB,false);
						isDbClassLoadAbstractReceiverComSpec = true;

						// reload entity from cache
						other = (IReceiverComSpec) cache.getEntity(dbGetType(), id);
					}

					if(other instanceof AbstractReceiverComSpec)
					{
						((AbstractReceiverComSpec)other).m_dataElement = referencedId.getLast();
						((AbstractReceiverComSpec)other).m_dbIsSetDataElement = true;
					}
				}

				// update loaded flag
				cache.setLoaded(dbGetType(),1);
			}
			catch (TresosDBException e)
			{
				// The loaded flag stays unset, so the next access repeats the query.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	protected void dbSaveDataElement(int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			// A null reference writes nothing.
			if(m_dataElement != null)
			{
				dbSetDataElement(m_dataElement,ref);
			}
		}
	}

	protected void setFilter_(IDataFilter filter)
	{
		setFilter(filter);
	}

	protected AbstractDataFilter getFilter_()
	{
		dbLoadFilter(false);
		// Returns the concrete AbstractDataFilter; a filter of another implementation fails the
		// cast.
		return (AbstractDataFilter) m_filter;
	}

	/**
	 * Contained filter, assigned only by nonRecursiveSetFilter or by dbLoadFilter.
	 */
	private IDataFilter m_filter = null;

    /**
     * Defined by role-name "filter"
     * composition
     */
	public void setFilter(IDataFilter filter) throws TresosDBException
	{
		dbLoadFilter(false);

		if(m_filter == filter)
		{
			return;
		}

		checkSetFilter(filter);

		// The field is not assigned here; the filter is told its new owner through
		// nonRecursiveSetReceiverComSpec. For a null argument the early return above ensures
		// m_filter is non-null, so the current filter is the one detached.
		if(filter == null)
		{
			((AbstractDataFilter)m_filter).nonRecursiveSetReceiverComSpec(null);
		}
		else
		{
			((AbstractDataFilter)filter).nonRecursiveSetReceiverComSpec(this);
		}
	}

	public void nonRecursiveSetFilter(IDataFilter filter) throws TresosDBException
	{
		dbLoadFilter(false);

		if(m_filter == filter)
		{
			return;
		}

		// Assigns without calling back into the filter.
		m_filter = filter;

		// Clearing only drops the field; this method updates no column for it.
		if(m_filter != null)
		{
			dbSetFilter(m_filter);
		}
	}
	
	private void checkSetFilter(IDataFilter filter) throws TresosDBException
	{
		if (filter == null) return;

		// A filter attached to a TresosDB but without a parent counts as a root entity and cannot
		// be put under this spec; unattached filters pass.
		IClassEntity parent = (IClassEntity)((IClassEntity)filter).modelGetParent();
		if(filter.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add root entity as child");
		}

		if(dbGetTresosDB() != null && filter.dbGetTresosDB() != null)
       	{
           	if((dbGetTresosDB() != filter.dbGetTresosDB()))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                            "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	protected void unsetAllFilter() throws TresosDBException
	{
		setFilter((IDataFilter)null);
	}

	public IDataFilter getFilter() throws TresosDBException
	{
		dbLoadFilter(false);

		return m_filter;
	}

	public boolean isFilterValid() throws TresosDBException
	{
		dbLoadFilter(false);

		return m_filter != null;
	}

	public boolean isFilterOptional()
	{
		// The filter is optional, unlike the mandatory data element.
		return true;
	}
	

	// setting feature
	private void dbSetFilter(IDataFilter filter) throws TresosDBException
	{
		dbSetFilter(filter,DB_SAVE_BOTH);
	}

	private void dbSetFilter(IDataFilter filter, int ref) throws TresosDBException
	{
		if(!dbIsPersistent())
		{
			return;
		}

		// containing Element
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized(accessor)
		{
			// enter contained element first
			if(!filter.dbIsPersistent())
			{
				// save contained entity
				// and set persitent
				((IPersistentEntity)filter).dbSave(m_tresosDB,ref);
			}
			else
			{
				if(ref == DB_SAVE_ASSOCIATIONS)
				{
					// save already persistent contained entity again
					((IPersistentEntity)filter).dbSave(m_tresosDB,ref);
				}
			}

			// The filter now has a database id, which selects the row to update.
			long otherId = filter.dbGetId();

			try
			{
				PreparedStatement statement = accessor.getPreparedStatement("AbstractReceiverComSpec_dbSetFilter");
				if(statement == null)
				{
					statement = accessor.createPreparedStatement("AbstractReceiverComSpec_dbSetFilter",
					                                             accessor.createUpdateRow("CMN_DataFilter",
                                                                                          "ID",
                                                                                          null,
					                                                                      new String[] { "DataFilter_ReceiverComSpec_ID" }));
				}

				// The link lives on the filter's row in CMN_DataFilter: parameter 1 sets
				// DataFilter_ReceiverComSpec_ID to this spec's id and parameter 2 picks the filter
				// by ID, so filter 7 under spec 10 gets 10 where ID is 7.
				statement.setLong(1, m_dbId);
				statement.setLong(2 , otherId);
				dbExecuteUpdate(statement);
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

	// loading feature
	protected void dbLoadFilter(boolean recurse)
	{
		if(!dbIsPersistent())
		{
			return;
		}

		// check if feature was already loaded
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized(accessor)
		{
			// Feature index 2 marks the filter as loaded for every cached spec of this type.
			if (!recurse && cache.isLoaded(dbGetType(),2))
			{
				return;
			}

			// Columns read from CMN_DataFilter for the filter constructors; the same list goes to
			// both the select and the loader.
			List<String> dbLoadAttributesFilter = Arrays.asList(new String[] { "mask", "x", "mask", "mask", "x", "mask",
			                                                                   "min", "max", "min", "max", "period", "offset" });

			try
			{

				// get the contained filters referring to this table
				PreparedStatement statement = accessor.getPreparedStatement("AbstractReceiverComSpec_dbLoadFilter");
				if(statement == null)
				{
					statement = accessor.createPreparedStatement("AbstractReceiverComSpec_dbLoadFilter",
                                                                 accessor.createSelectRow("CMN_DataFilter", "ID", "DataFilter_Type",
                                                                                          "DataFilter_ReceiverComSpec_ID", dbLoadAttributesFilter.toArray(new String[dbLoadAttributesFilter.size()])));
				}

				// recurse attribute is used to load feature
				List<Pair<Long, IDataFilter>> referencedIds = new ArrayList<Pair<Long, IDataFilter>>();
				// Selects filters by DataFilter_ReceiverComSpec_ID, picks each concrete class from
				// DataFilter_Type, and pairs the owner id with the created filter.
				AbstractDataFilter.dbClassLoadAbstractDataFilter(m_tresosDB, statement, dbLoadAttributesFilter, recurse, referencedIds);

				// reset attribute
				m_filter = null;

				// setting values
				boolean isDbClassLoadAbstractReceiverComSpec = false;
				// Each spec whose id appears gets its filter; the calling spec's field was reset
				// above, so it stays null when no filter refers to it.
				for (Pair<Long, IDataFilter> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IReceiverComSpec other = (IReceiverComSpec) cache.getEntity(dbGetType(), id);

					// Same one-time table reload as for the data element when an owner id is not
					// cached.
					if(other == null && !isDbClassLoadAbstractReceiverComSpec)
					{
						// reload this table to resolve references to realclass
						dbClassLoadAbstractReceiverComSpec(m_tresosDB,false);
						isDbClassLoadAbstractReceiverComSpec = true;

						// reload entity from cache
						other = (IReceiverComSpec) cache.getEntity(dbGetType(), id);
					}

					// Filters need no flag like m_dbIsSetDataElement, since the link is stored on
					// the filter's own row.
					if(other instanceof AbstractReceiverComSpec)
					{
						((AbstractReceiverComSpec)other).m_filter = referencedId.getLast();
					}
				}

				// update loaded flag
				cache.setLoaded(dbGetType(),2);
			}
			catch (TresosDBException e)
			{
				// The loaded flag stays unset, so the next access retries.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveFilter(int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			if(m_filter != null)
			{
				// Saves the contained filter and rewrites its owner link, passing ref on to
				// dbSetFilter.
				dbSetFilter(m_filter,ref);
			}
		}
	}
	/*
	 * parent type registry
	 * 
	 */

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Types listed as possible parents; modelGetParent itself follows only the R-port
		// prototype.
		return Arrays.asList(IARPackage.class,
		                     IAUTOSAR.class,
		                     IComponentType.class,
		                     IRPortPrototype.class);
	}

	public IClassEntity modelGetParent()
	{
		// for all entity
		// return any parent
		// without checking for specialized class
		
		IClassEntity parent;
		// Only the owning R-port prototype counts as a parent; without one the spec reports none.
		parent = (IClassEntity)getRPortPrototype();
		if (parent != null)
		{
			return parent;
		}

		return null;
	}

	public boolean modelHasParent()
	{
		// True exactly when modelGetParent finds an owning R-port prototype.
		return modelGetParent() != null;
	}


	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier subclasses can check this type; any other verifier is reported
		// through status.
		if(verifier instanceof AbstractVerifier)
		{
			super.verify(verifier,recursive,status);
			((AbstractVerifier)verifier).verifyReceiverComSpec(this,status);

			// Recursion descends into the contained filter but not into the data element, which is
			// only referenced.
			if (recursive)
			{
				if (getFilter() != null) getFilter().verify(verifier,true,status);
			}
		}
		else if (verifier==null)
		{
			// A missing verifier is recorded only when a status object is given; nothing is thrown
			// in either case.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.AbstractReceiverComSpec"));
		}
		else
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.AbstractReceiverComSpec"));
		}
	}
}
