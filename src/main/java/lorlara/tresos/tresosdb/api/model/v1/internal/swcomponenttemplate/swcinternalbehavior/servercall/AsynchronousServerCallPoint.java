/*
 * Stores asynchronous server call point elements as rows of the SWC_ServerCallPoint table and
 * makes them available through a generic model interface that works by name. The static
 * dbClassLoad methods run a select query and turn each row into an instance, either from the
 * persistent entity cache or through a constructor chosen by reflection. They can then also load
 * each instance's references. dbLoad reads the four scalar attributes (timeout, category,
 * shortName and uuid) by column position, and dbSave inserts or updates the row inside a
 * transaction that it opens only when none is already active. Before saving, the parent runnable
 * entity must already belong to the same TresosDB. The model methods answer name-based queries for
 * the four attributes and the two references rPortPrototype and operationPrototype.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servercall;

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
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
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
 * This class declares no instance fields. The database handle, row id, load flag and attribute
 * values it uses (m_tresosDB, m_dbId, m_dbLoop, m_customAttributes) are inherited. This class adds
 * the table mapping, the reflective loading and the model metadata.
 */
@SuppressWarnings("unused")
public class AsynchronousServerCallPoint
	extends AbstractServerCallPoint
	implements IPersistentEntity, IIdentifiableClassEntity, IAsynchronousServerCallPoint, IConstants, IModelElementNames
{

	/**
	 * Constructs an empty asynchronousServerCallPoint
	 *
	 * <p><b>This constructor must not be used!</b>
	 *
	 * <p>This constructor does only exist for API object deserialization.
	 */
	protected AsynchronousServerCallPoint()
	{
		// A deserialized object starts with a fresh random UUID and no short name; any uuid read
		// later replaces this one.
		setUuid(UUID.randomUUID().toString());
	}


  /**
   * Constructs an empty AsynchronousServerCallPoint
   */
  public AsynchronousServerCallPoint(String shortName)
  {
    // An empty or missing short name is rejected before any state is set, so an element built by
    // this constructor always has a name and a fresh UUID.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

	// ---------------------------------------------------------------------
	// API OBJECT FUNCTIONS
	// ---------------------------------------------------------------------

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#getClassType()
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		// The interface type is reported rather than this implementation class, so callers compare
		// entities by their API type.
		return IAsynchronousServerCallPoint.class;
	}


	// ---------------------------------------------------------------------
	// PERSISTENT ENTITY CLASS FUNCTIONS
	// ---------------------------------------------------------------------
	/** Database discriminator value of this classe. */
	public static final String DB_DISCRIMINATOR_VALUE
		= TresosDBFactory.getInstance().getType(AsynchronousServerCallPoint.class);


	/**
	 * Constructs an empty AsynchronousServerCallPoint
	 *
	 * <p><b>This constructor must not be used!</b>
	 *
	 * <p>This constructor does only exist for database access functions.
	 */
	@Deprecated
	public AsynchronousServerCallPoint(TresosDB tresosDB, long id)
	{
		// The handle and id must be assigned before dbLoad runs, because dbLoad throws when either
		// one is missing or the id is negative.
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The arguments are null, so dbLoad runs its own single-row query for this id.
		dbLoad();
	}

	/**
	 * Constructs an AsynchronousServerCallPoint from database
	 *
	 * <p>This constructor does only exist for database access functions.
	 */
	@Deprecated
	public AsynchronousServerCallPoint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// This constructor is used when a row has already been selected: dbLoad reads the current
		// row of the given result set, and the attribute list gives the column layout.
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Here the caller owns the result set, so dbLoad does not close it or advance it.
		dbLoad(result, attributes);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// The check is by reference: re-assigning the same database is a no-op and skips the
		// superclass handling.
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}


	/**
	 * Loads all all elements of class AsynchronousServerCallPoint.
	 */
	public static LinkedHashSet<IAsynchronousServerCallPoint> dbClassLoadAsynchronousServerCallPoint(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		// Builds the select-ids statement once, caches it under a fixed key in the accessor, and
		// reuses it on later calls.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement selects by the discriminator column ServerCallPoint_Type, and the creation
    // helper filters out rows whose type does not match this class.
    PreparedStatement selectIds = accessor.getPreparedStatement("AsynchronousServerCallPoint_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("AsynchronousServerCallPoint_selectIds",
        accessor.createSelectIds("SWC_ServerCallPoint", "ID", "ServerCallPoint_Type", null)
      );
    }
		// A null attribute list makes each row be built with the (TresosDB, long) constructor,
		// which issues its own query for the attributes.
		return dbClassLoadAsynchronousServerCallPoint(tresosDB, selectIds, null, recurse);
	}


	/**
	 * Loads a single element by row id. It returns null if setting the parameter fails, if no row
	 * matches, or if the matching row's type is not compatible.
	 */
	public static IAsynchronousServerCallPoint dbClassLoadAsynchronousServerCallPoint(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this statement is created on every call rather than looked up
		// first in the accessor's statement cache.
		PreparedStatement selectClassById = accessor.createPreparedStatement("AsynchronousServerCallPoint_selectClassById",
			accessor.createSelectRowById("SWC_ServerCallPoint", "ID", "ServerCallPoint_Type", null)
		);
		try {
			// Parameter 1 is the row id in the WHERE clause built by createSelectRowById.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			// Errors here are queued on the database rather than thrown, so a null return means
			// either "not found" or "failed", and the queued status tells them apart.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
		}
		LinkedHashSet<IAsynchronousServerCallPoint> loadedClasses = dbClassLoadAsynchronousServerCallPoint(tresosDB, selectClassById, null, recurse);
		// Only the first element is returned; an id matches at most one row, so the set normally
		// holds zero or one entry.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IAsynchronousServerCallPoint> dbClassLoadAsynchronousServerCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
	  // Passes null for referingIds, so no pairing of referring ids is collected.
	  return dbClassLoadAsynchronousServerCallPoint(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement and builds one instance per row in result order. When referingIds is
	 * given, each instance is also paired with the value in the last column of its row, so the
	 * caller can link it back to the row that referred to it.
	 */
	public static LinkedHashSet<IAsynchronousServerCallPoint> dbClassLoadAsynchronousServerCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IAsynchronousServerCallPoint>> referingIds)
	{
		// The set keeps insertion order, so the result follows the row order of the query. An
		// instance that comes back from the cache twice is stored only once.
		LinkedHashSet<IAsynchronousServerCallPoint> classes = new LinkedHashSet<IAsynchronousServerCallPoint>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        ResultSet result;
	        // Query execution and the whole row iteration happen while holding the accessor's
	        // lock, so other users of the same accessor cannot interleave statements with this
	        // cursor.
	        synchronized (accessor) {
	            try {
	                result = accessor.executeQuery(statement);
	            }
	            catch (TresosDBException e) {
	                tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	                return classes;
	            }

	            // A null result means there is nothing to read; the empty set is returned without
	            // queuing an error.
	            if (result == null) {
	                return classes;
	            }
	            // The column count is read only when referring ids are wanted; it is the index of
	            // the last column. For example, with five columns getLong(5) supplies the
	            // referring id.
	            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

	            // The per-row helper reads column 1 as the id and column 2 as the discriminator,
	            // and with an attribute list the attribute columns follow from column 3.
	            while (result.next()) {
	                IAsynchronousServerCallPoint o = dbClassLoadCreateClassAsynchronousServerCallPoint(tresosDB, result, attributes);
	                // Rows whose discriminator maps to no class, or to a class that is not an
	                // asynchronous server call point, give null and are silently skipped.
	                if (o == null) {
	                    continue;
	                }
	                classes.add(o);
	                if (referingIds != null) {
	                    // The referring id is read from the current row before the cursor moves
	                    // on; this is why it has to happen inside the loop.
	                    referingIds.add(new Pair<Long,IAsynchronousServerCallPoint>(new Long(result.getLong(columns)), o));
	                }
	            }
	            // The result set is closed only after the loop ends normally. On an SQLException
	            // the catch below queues the error, and whatever was loaded so far is returned.
	            result.close();
	        }

	        // References are loaded after the lock is released and the cursor is closed, because
	        // dbLoadReferenced issues further queries of its own.
	        if (recurse) {
	            // Load referenced elements of all loaded instances
	            for (IAsynchronousServerCallPoint o : classes) {
	                ((IPersistentEntity) o).dbLoadReferenced();
	            }
	        }
	        // On success the set is returned from here; the return after the catch is reached only
	        // after an SQLException.
	        return classes;
		}
		catch (SQLException e) {
			// SQL failures while iterating or reading metadata become a queued FAILED_SELECT
			// status; the partly filled set is still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}


	/**
	 * Works the same way as the set loader, but keys the result by short name; passes null for
	 * referringIds.
	 */
	public static LinkedHashMap<String,IAsynchronousServerCallPoint> dbClassLoadIdentifiableAsynchronousServerCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
	  return dbClassLoadIdentifiableAsynchronousServerCallPoint(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * When two rows share a short name, the later instance replaces the earlier value under the
	 * same key, so the map can hold fewer entries than the rows read. Both pairs still go into
	 * referingIds.
	 */
	public static LinkedHashMap<String,IAsynchronousServerCallPoint> dbClassLoadIdentifiableAsynchronousServerCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IAsynchronousServerCallPoint>> referingIds)
	{
		LinkedHashMap<String,IAsynchronousServerCallPoint> classes = new LinkedHashMap<String,IAsynchronousServerCallPoint>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        ResultSet result;
	        synchronized (accessor) {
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
	            // Like the set loader, the last column index is read only when referring ids are
	            // requested.
	            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

	            while (result.next()) {
	                final IAsynchronousServerCallPoint o = dbClassLoadCreateClassAsynchronousServerCallPoint(tresosDB, result, attributes);
	                if (o == null) {
	                    continue;
	                }
	              // A LinkedHashMap keeps the position of the first insertion when a key is
	              // replaced. For example, rows named a, b, a produce the order a then b, with a
	              // holding the third row's instance.
	              classes.put(o.getShortName(), o);
	                if (referingIds != null) {
	                    // The pair is added for every row kept, so this list can be longer than
	                    // the map when names repeat.
	                    referingIds.add(new Pair<Long,IAsynchronousServerCallPoint>(new Long(result.getLong(columns)), o));
	                }
	            }
	            // The cursor is closed while the lock is still held, before any references are
	            // loaded.
	            result.close();
	        }

	        // Only the map's values are visited, so an instance replaced because of a duplicate
	        // name does not get its references loaded here.
	        if (recurse) {
	            // Load referenced elements of all loaded instances
	            for (final IAsynchronousServerCallPoint o : classes.values()) {
	                ((IPersistentEntity) o).dbLoadReferenced();
	            }
	        }
	        return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

    /*
     * Helper method for dbClass[...]Load()
     *
     * Creates instance of the current attribute using the discriminator of the provided result set.
     */
    @SuppressWarnings({ "unchecked" })
    private static IAsynchronousServerCallPoint dbClassLoadCreateClassAsynchronousServerCallPoint(
        TresosDB tresosDB,
        ResultSet result,
        List<String> attributes)
        throws TresosDBException
    {
        try {
            // Column 1 must hold the row id; it is also the key used to look up the instance in
            // the cache.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();


                // Column 2 holds the discriminator. The factory maps it to an implementation
                // class, so a subclass row can be materialized as that subclass.
                String discriminator = result.getString(2);
                Class<?> type = tresosDB.getFactory().getClass(discriminator);
                // A discriminator with no class, or with an unrelated class, yields null instead
                // of an error, which lets mixed-type queries skip foreign rows.
                if (type == null || !IAsynchronousServerCallPoint.class.isAssignableFrom(type)) {
                    return null;
                }

            /* Reuse an already cached instance if there is one. */
            IAsynchronousServerCallPoint o = (IAsynchronousServerCallPoint)
                accessor.getPersistentEntityCache().getEntity(AbstractServerCallPoint.class, id);

            // Cache entries are keyed by the AbstractServerCallPoint class and the id, so any
            // server call point already loaded for this id is returned as it is. Its attributes
            // are not re-read from the row.
            if (o == null) {
                try {
                    // Without an attribute list, the two-argument constructor is used; it queries
                    // the row again on its own.
                    if (attributes == null) {
                      // The (TresosDB, long) constructor is looked up by its exact parameter
                      // types, so every concrete class mapped to such a discriminator must declare
                      // it publicly.
                      Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE });
                                o = (IAsynchronousServerCallPoint) c.newInstance(new Object[] {tresosDB, id});
                    }
                    else {
                      // With an attribute list, the four-argument constructor reads the values
                      // directly from the current row, so no second query is run.
                      final Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
                        o = (IAsynchronousServerCallPoint) c.newInstance(new Object[] { tresosDB, id, result, attributes });
                    }

                    // The new instance is cached right after construction, so later loads of the
                    // same id within this accessor share it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e) {
                    // Any reflection or constructor failure is turned into an unchecked exception,
                    // which escapes the calling loader instead of being queued.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        // Reached only after an SQLException reading the id or the discriminator; the caller
        // treats null as a skipped row.
        return null;
    }

	// ---------------------------------------------------------------------
	// PERSISTENCE FUNCTIONS
	// ---------------------------------------------------------------------

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad()
		throws TresosDBException
	{
		// Passing nulls makes the overload run its own query for this row's four attributes.
		return dbLoad(null, null);
	}

	/**
	 * Reads the four scalar attributes of this element. If either result or attributes is missing,
	 * it selects the row itself. It returns false when the row is absent, the type differs or SQL
	 * fails, and the error is queued for the last two cases.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		// A negative id means the object has never been saved or has been deleted, so there is no
		// row to read.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

		// The whole load runs under the accessor's lock, so it does not interleave with the class
		// loaders that share the same accessor.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // ownQuery records whether this method opened the result set, because only then may it
        // close the result set afterwards.
        synchronized (accessor) {
        	boolean ownQuery = false;

        	// A caller result without its attribute list, or the other way round, cannot be
        	// interpreted, so both are replaced by the method's own query.
        	if (result == null || attributes == null) {
        		ownQuery = true;
				// The statement selects ID, the discriminator and then the four attributes in the
				// order of attrs. That order is what the index arithmetic below relies on.
				PreparedStatement stmnt = accessor.getPreparedStatement("AsynchronousServerCallPoint_selectClassSingleAttributes");
				String[] attrs = new String[] { "timeout",
						                             "category",
						                             "shortName",
						                             "uuid"  };
        		try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("AsynchronousServerCallPoint_selectClassSingleAttributes",
							accessor.createSelectRowById("SWC_ServerCallPoint", "ID", "ServerCallPoint_Type", attrs)
						);
					}
					// The attribute list is replaced by this method's fixed order so the column
					// lookups below match the statement's columns.
					attributes = Arrays.asList(attrs);

	                // Parameter 1 is the row id; next() positions the cursor on the single
	                // expected row.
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
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		            return false;
				}
        	}

			try {
				// Column 2 is the stored discriminator. It must equal this class's own value, so a
				// row that belongs to a subclass or a sibling class is rejected here.
				String discriminator = result.getString(2);
				// A mismatch queues INVALID_TYPE with the class name and the id and leaves the
				// attributes untouched.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
		            return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	            return false;
			}

			int idx;

			try {
				// m_dbLoop stays true while the setters run; dbSave returns early while it is set,
				// so any save reached from these setters is skipped. The finally block clears it
				// in every case.
				m_dbLoop = true;

				// Attribute columns start after ID and discriminator, hence the +3. For example,
				// with the list timeout, category, shortName, uuid, the position of "timeout" is
				// 0, so it is read from column 3; "uuid" has position 3 and is read from column 6.
				idx = attributes.indexOf("timeout") + 3;
            	// When the column's reported SQL type is Types.NULL, the attribute is marked
            	// invalid instead of being set; the other three attributes follow the same
            	// pattern.
            	if (result.getMetaData().getColumnType(idx) != Types.NULL) {
	                setTimeout(result.getDouble(idx));
	            }
	            else {
	            	setTimeoutInvalid();
	            }
				// With the default order, "category" has position 1 and is read from column 4.
				idx = attributes.indexOf("category") + 3;
            	if (result.getMetaData().getColumnType(idx) != Types.NULL) {
	                setCategory(result.getString(idx));
	            }
	            else {
	            	setCategoryInvalid();
	            }
				idx = attributes.indexOf("shortName") + 3;
            	if (result.getMetaData().getColumnType(idx) != Types.NULL) {
	                setShortName(result.getString(idx));
	            }
	            else {
	            	setShortNameInvalid();
	            }
				idx = attributes.indexOf("uuid") + 3;
            	if (result.getMetaData().getColumnType(idx) != Types.NULL) {
	                setUuid(result.getString(idx));
	            }
	            else {
	            	setUuidInvalid();
	            }

	            // A result set passed in by a caller is left open, so the caller's loop can keep
	            // advancing it.
	            if (ownQuery) {
	            	result.close();
	            }
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	            return false;
			}
			finally {
				// Cleared in finally so that a failing read does not leave the object in a state
				// where it refuses to save.
				m_dbLoop = false;
			}
			// The cached custom attributes are dropped after a successful read, so they will be
			// fetched again for the reloaded row.
			m_customAttributes = null;
		}
		return true;
	}


	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
	 */
	@Override
	public void dbLoadReferenced()
		throws TresosDBException
	{
		{
			// Loads the three associations, each with the argument false; the runnable entity
			// loaded here is what modelGetParent later returns.
			dbLoadRPortPrototype(false);
		}
		{
			dbLoadOperationPrototype(false);
		}
		{
			dbLoadRunnableEntity(false);
		}

	}


	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave()
		throws TresosDBException
	{
      // An object without a database or a row id has never been saved, and this overload silently
      // does nothing for it. Use dbSave(tresosDB) for the first save.
      if (m_tresosDB != null && m_dbId >= 0) {
        // objekt ist persistent
        dbSave(null, DB_SAVE_BOTH);
      }
	}


	/**
	 * Saves this element to the database
	 *
	 * If the object is not persistent already the
	 * tresosDB will be set as the database the element will be saved to.
	 */
	@Override
	public void dbSave(TresosDB tresosDB)
		throws TresosDBException
	{
		// DB_SAVE_BOTH asks for the scalar row and the associations together.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}


	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs)
		throws TresosDBException
	{
		// This guard is what makes the setter calls inside dbLoad harmless.
		if (m_dbLoop) {
			// no saving while attributes are being loaded
			return;
		}

		// An element already stored in one TresosDB cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must include at least one bit of DB_SAVE_BOTH; otherwise there would be nothing to
		// save.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// A persistent object passed a database with anything other than associations-only returns
		// here without an update. Updates of an existing row go through dbSave() or through a null
		// database.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// A null argument means "use the current database"; a non-null one becomes this element's
		// database from now on.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
    // The parent, which is the runnable entity, must already belong to the same database, so the
    // parent has to be saved before this element.
    IEntity parentEntity = (IEntity) modelGetParent();
    // The check is by reference; a parent that is not yet saved fails here unless the target
    // database is also null.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
        "Parent element is not part of the database");
    }

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Records whether the caller already has a transaction open. Begin, commit and rollback
		// happen only when this method opened the transaction itself.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// Every write below runs in a single transaction that is committed at the end of the
			// try block.
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// refs == DB_SAVE_ASSOCIATIONS writes only the references and needs an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// An associations-only save needs the row id to link against, so it requires an
				// existing row.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// The three associations are written in the same order as they are loaded in
				// dbLoadReferenced.
				dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveOperationPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0) {

				/* object is dbSaved at first time */
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("AsynchronousServerCallPoint_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("AsynchronousServerCallPoint_insertSingleAttributes",
							accessor.createInsertRow("SWC_ServerCallPoint", "ServerCallPoint_Type", new String[] {
									"timeout",
									"category",
									"shortName",
									"uuid"  })
						);
					}
					// Insert parameters: 1 is the discriminator, and 2 to 5 are timeout, category,
					// shortName and uuid in the order used when the statement was built.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isTimeoutValid()) {
						// An invalid attribute is stored as SQL NULL of the matching type, which
						// dbLoad later reads back as invalid.
						insertSingleAttributes.setDouble(2, getTimeout());
					}
					else {
						insertSingleAttributes.setNull(2, Types.DOUBLE);
					}
					if (isCategoryValid()) {
						insertSingleAttributes.setString(3, getCategory());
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
					if (isUuidValid()) {
						insertSingleAttributes.setString(5, getUuid());
					}
					else {
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}

					// Anything other than exactly one inserted row queues an error and returns
					// without committing, so the finally block rolls back a transaction opened
					// here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated key becomes the row id. Only from this point does the object
					// count as persistent, and only then can it be cached and have its
					// associations saved.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes are saved only after the id exists, because they are stored
				// against it.
				dbSaveCustomAttributes();

				/* add instance to runtime object cache */
				accessor.getPersistentEntityCache().addEntity(this);

				// Associations are written after the first insert only when the refs bits ask for
				// them.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveOperationPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {

				/* update database instance */
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("AsynchronousServerCallPoint_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("AsynchronousServerCallPoint_updateSingleAttributes",
							accessor.createUpdateRow("SWC_ServerCallPoint", "ID", "ServerCallPoint_Type", new String[] {
									"timeout",
									"category",
									"shortName",
									"uuid"  })
						);
					}
					// Update parameters follow the insert layout, with the row id added at
					// position 6 for the WHERE clause; the discriminator is rewritten on every
					// update.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isTimeoutValid()) {
						updateSingleAttributes.setDouble(2, getTimeout());
					}
					else {
						updateSingleAttributes.setNull(2, Types.DOUBLE);
					}
					if (isCategoryValid()) {
						updateSingleAttributes.setString(3, getCategory());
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
					if (isUuidValid()) {
						updateSingleAttributes.setString(5, getUuid());
					}
					else {
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}

					// Position 6 is the row id matched by the ID column in the WHERE clause built
					// by createUpdateRow.
					updateSingleAttributes.setLong(6, m_dbId);

					// A count other than 1, for example 0 when the row no longer exists, queues an
					// error and returns, and the finally block then rolls back a transaction
					// opened here.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ServerCallPoint"));
						return;
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

			}

			// Commit happens only here. Any early return or exception above skips it, and the
			// finally block then rolls back.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
        }
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// accessor.hasTransaction() is still true only when the commit was never reached, so
			// the rollback affects only uncommitted work from a transaction this method started.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}


	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
	 */
	@Override
	public void dbDelete()
  		throws TresosDBException
	{
		// Deleting an element that was never saved is a no-op.
		if (!dbIsPersistent()) {
			return;
		}

    // The references are cleared first. Since one of them is the parent link, clearing it may
    // itself remove this element, which is why persistence is checked again afterwards.
    unsetAllRPortPrototype();
    unsetAllOperationPrototype();
    unsetAllRunnableEntity();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row that they are stored against.
		dbDeleteCustomAttributes();

		// m_tresosDB is still set at this point because of the persistence check just above.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The same transaction pattern as dbSave is used: this method begins and commits only when
		// no transaction is already active.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AsynchronousServerCallPoint_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AsynchronousServerCallPoint_removeSingleAttributes",
						accessor.deleteRowById("SWC_ServerCallPoint", "ID")
					);
				}
				removeSingleAttributes.setLong(1, m_dbId);

				// The number of deleted rows is not checked; deleting a row that is already gone
				// does not queue an error.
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

		// After the transaction block, the object leaves the cache and returns to the
		// non-persistent state: no database and id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Always the shared factory instance, which also supplies the model type used for custom
		// attribute lookups.
		return TresosDBFactory.getInstance();
	}

	// ---------------------------------------------------------------------
	// CLASS ENTITY INTERFACE FUNCTIONS
	// ---------------------------------------------------------------------
	// ---------------------------------------------------------------------
	// CLASS STRUCTURE FUNCTIONS
	// ---------------------------------------------------------------------
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the types that may contain this element. The order here is the order in which they
		// are declared, and says nothing about priority.
		return Arrays.<Class<? extends IEntity>>asList(
      IARPackage.class,
			IAUTOSAR.class,
			IInternalBehavior.class,
            IRunnableEntity.class );
	}


	@Override
	public IClassEntity modelGetParent()
	{
		// The parent is taken solely from the runnable entity association; an element without one
		// has no parent.
		IClassEntity parent = null;

		// The cast requires the runnable entity implementation to also be an IClassEntity.
		parent = (IClassEntity)this.getRunnableEntity();
		if (parent != null) {
			return parent;
		}

		return null;
	}


	@Override
	public boolean modelHasParent()
	{
		// Delegates to modelGetParent, so it is true exactly when a runnable entity is set.
		return (modelGetParent() != null);
	}


	@Override
	public IClassEntity newInstance()
	{
		// The protected no-argument constructor is used, so the copy gets a fresh UUID and has no
		// short name.
		return new AsynchronousServerCallPoint();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// No name source exists for this type, so the result is always null whatever entity is
		// passed in.
		String name = null;


		return name;
	}


	public boolean modelAcceptsChilds()
	{
		// No children are accepted; every child accessor below either returns empty or rejects the
		// name.
		return false;
	}


	@Override
	public List<String> modelGetChildNames()
	{
		// The immutable empty list is shared between calls; callers must not add to it.
		return Collections.emptyList();
	}


	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// A new mutable empty list is returned on each call, unlike modelGetChildNames.
		List<IClassEntity> results = new LinkedList<IClassEntity>();


		return results;
	}


	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		// Any name gives an empty list here, whereas the other child methods throw for an unknown
		// name.
		return new LinkedList<IClassEntity>();
	}


	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// With only a default branch, every child name is rejected with CODE_INVALID_TYPE.
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	// ---------------------------------------------------------------------
	// CLASS FEATURE FUNCTIONS
	// ---------------------------------------------------------------------
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name)
	{
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

    // ---------------------------------------------------------------------
    // CLASS REFERENCE
    // ---------------------------------------------------------------------

	@Override
	public List<String> modelGetReferenceNames()
	{
        // Built lazily on the first call and then shared as an unmodifiable list. It holds only
        // the two reference names, not runnableEntity, which acts as the parent link.
        if ( s_modelReferenceNames == null ) {
            List<String> modelReferenceNames = Arrays.asList(
				"rPortPrototype",
				"operationPrototype"		);
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);

        }
        return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// At most two entries are returned: the port first and then the operation; unset
		// references are skipped.
		if (getRPortPrototype() != null) {
      results.add((IClassEntity)getRPortPrototype());
    }
		if (getOperationPrototype() != null) {
      results.add((IClassEntity)getOperationPrototype());
    }
		
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Each known name yields a list of zero or one element; an unknown name throws instead of
		// returning an empty list.
		switch (name) {

		case "rPortPrototype":
			if (getRPortPrototype() != null) {
        results.add((IClassEntity)getRPortPrototype());
      }
			break;
		case "operationPrototype":
			if (getOperationPrototype() != null) {
        results.add((IClassEntity)getOperationPrototype());
      }
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name) {

		// Neither reference can be split.
		case "rPortPrototype":
			return false;
		case "operationPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		// Both references are marked as references of the original model.
		switch (name) {

		case "rPortPrototype":
			return true;
		case "operationPrototype":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		// Both references hold a single value, so neither one has an order.
		switch (name) {

		case "rPortPrototype":
			return false;
		case "operationPrototype":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		// Sorting is refused for both known names because modelIsReferenceOrdered reports them
		// unordered; unknown names get a different message.
		switch (name) {

		case "rPortPrototype":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "operationPrototype":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference( String name, IClassEntity ref )
	{

		// Adding a reference replaces the single value; the type check comes first, so a wrong
		// type leaves the current reference unchanged.
		switch (name) {

		case "rPortPrototype":
			// A null ref fails this instanceof check and is rejected; clearing goes through
			// modelRemoveReference.
			if (!(ref instanceof IRPortPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "ref is not derived from " + IRPortPrototype.class.getSimpleName() );
			}
			setRPortPrototype((IRPortPrototype)ref);
			break;
		case "operationPrototype":
			if (!(ref instanceof IOperationPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "ref is not derived from " + IOperationPrototype.class.getSimpleName() );
			}
			setOperationPrototype((IOperationPrototype)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference( String name, IClassEntity ref )
	{

		// Removal clears the reference whatever instance is passed, as long as it has the right
		// type; the passed instance is not compared with the current value.
		switch (name) {

		case "rPortPrototype":
			if (!(ref instanceof IRPortPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "ref is not derived from " + IRPortPrototype.class.getSimpleName() );
			}
			// Setting null is what clears the single-valued port reference.
			setRPortPrototype(null);
			break;
		case "operationPrototype":
			if (!(ref instanceof IOperationPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "ref is not derived from " + IOperationPrototype.class.getSimpleName() );
			}
			setOperationPrototype(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		// Consistent with the single setter per reference, each association holds at most one
		// target.
		switch (name) {

		case "rPortPrototype":
			return true;
		case "operationPrototype":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

    // ---------------------------------------------------------------------
    // CLASS ATTRIBUTE
    // ---------------------------------------------------------------------
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Returns the interface type that modelAddReference checks against for the same name.
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name) {

		case "rPortPrototype":
			return IRPortPrototype.class ;
		case "operationPrototype":
			return IOperationPrototype.class ;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
        // Lazily built like the reference names. The order matches the columns used by dbLoad and
        // dbSave, but those methods keep their own arrays.
        if ( s_modelAttributeNames == null ) {
            List<String> modelAttributeNames = Arrays.asList(
				"timeout",
				"category",
				"shortName",
				"uuid"		);
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);

        }
        return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// The list is empty when the attribute is invalid, and holds one value otherwise; timeout
		// is added as a boxed Double.
		List<Object> results = new LinkedList<Object>();

		switch (name) {

		case "timeout":
			if (isTimeoutValid()) results.add(getTimeout());
			break;
		case "category":
			if (isCategoryValid()) results.add(getCategory());
			break;
		case "shortName":
			if (isShortNameValid()) results.add(getShortName());
			break;
		case "uuid":
			if (isUuidValid()) results.add(getUuid());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		// Invalid attributes are skipped, so positions shift. For example, with only category
		// invalid the list is [timeout, shortName, uuid], and the index alone does not identify
		// the attribute.
		if (isTimeoutValid()) results.add(getTimeout());
		if (isCategoryValid()) results.add(getCategory());
		if (isShortNameValid()) results.add(getShortName());
		if (isUuidValid()) results.add(getUuid());

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// The value is cast to the attribute's Java type, so a value of the wrong type fails with
		// a ClassCastException before any change is made.
		switch (name) {

		case "timeout":
			// timeout expects a Double, matching the boxed value that modelGetAttribute returns.
			setTimeout((Double)value);
			break;
		case "category":
			setCategory((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored; removing an attribute always marks it invalid, which
		// saves as SQL NULL.
		switch (name) {

		case "timeout":
			setTimeoutInvalid();
			break;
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

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// All four attributes are single-valued; unknown names throw as in the other attribute
		// methods.
		switch (name) {

		case "timeout":
			return true;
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

	public Class<?> modelGetAttributeType(String name)
	{
		// timeout reports the primitive double.class, although modelGetAttribute and
		// modelAddAttribute handle it as a boxed Double.
		switch (name) {

		case "timeout":
			return double.class ;
		case "category":
			return String.class ;
		case "shortName":
			return String.class ;
		case "uuid":
			return String.class ;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#verify(
	 *   lorlara.tresos.tresosdb.api.model.IVerifier, boolean,
	 *   lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this element. The superclass checks run first,
		// followed by the checks specific to this class.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);

			((AbstractVerifier)verifier).verifyAsynchronousServerCallPoint(this, status);
		}
		else if (verifier == null) {
			// A missing verifier is reported through the status, never thrown; with a null status
			// the call does nothing.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servercall.AsynchronousServerCallPoint"));
			}
		}
		else {
			// Any other verifier implementation is reported as incompatible, with its class name
			// and this class's fully qualified name.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servercall.AsynchronousServerCallPoint"));
			}
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.internal.ICustomObject#getCustomAttributeDefinitions()
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name, so
		// subclasses inherit this name unless they override the method.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "AsynchronousServerCallPoint");
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.internal.ICustomObject#getCustomAttributeDefinition(java.lang.String)
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Uses the same model type and entity name as the map lookup above; it is narrowed to one
		// attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "AsynchronousServerCallPoint", attributeName);
	}
}
