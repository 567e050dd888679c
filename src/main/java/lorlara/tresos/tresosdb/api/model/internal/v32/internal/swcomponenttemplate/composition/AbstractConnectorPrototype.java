/*
 * Persists connector prototypes in the SWC_ConnectorPrototype table and keeps each one linked to
 * its owning composition. The static loaders run a prepared query while holding the
 * DatabaseAccessor lock. They map each row's discriminator to a concrete class through the
 * factory, then reuse the cached instance or build one by reflection and register it in the
 * PersistentEntityCache. The owning composition is loaded lazily and in bulk: one join query fills
 * m_compositionType on every cached connector and then sets a loaded flag. Setting the composition
 * updates both sides of the link, and setting it to null deletes the connector's row. SQL failures
 * are queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.services.IEcuSwComposition;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractConnectorPrototype extends AbstractIdentifiable
 implements IPersistentEntity, IIdentifiableClassEntity, IConnectorPrototype, IConstants, IModelElementNames {

	/**
	 * {@inheritDoc}
	 */
	@Override
  public Class<?> dbGetType() {
		// Returns this abstract class rather than the runtime class, so every connector subclass
		// shares one cache key space and one composition-loaded flag.
		return AbstractConnectorPrototype.class;
	}

	@Override
  public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the superclass call when the same TresosDB is set again, including null over null.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	////////////////////////////////////////////////////////////////////////////////
	// class attribute loading
	////////////////////////////////////////////////////////////////////////////////

	public static LinkedHashSet<IConnectorPrototype> dbClassLoadAbstractConnectorPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached on the accessor by name and built only on first use. Each row
		// yields the ID and the type discriminator, which the row factory reads as columns 1 and
		// 2.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractConnectorPrototype_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("AbstractConnectorPrototype_selectIds", accessor.createSelectIds("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", null));
    }
		return dbClassLoadAbstractConnectorPrototype(tresosDB, selectIds, null, recurse);
	}

	public static IConnectorPrototype dbClassLoadAbstractConnectorPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Creates a new prepared statement under the same name on every call instead of looking up
		// a cached one.
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractConnectorPrototype_selectClassById", accessor.createSelectRowById("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A binding failure is queued and null is returned without running the query.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IConnectorPrototype> loadedClasses = dbClassLoadAbstractConnectorPrototype(tresosDB, selectClassById, null, recurse);
		// Null when no row matches or the row's discriminator does not resolve to a connector
		// class.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IConnectorPrototype> dbClassLoadAbstractConnectorPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractConnectorPrototype(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * When referingIds is given, the value in the result's last column is paired with each entity
	 * built. This lets a join query map its rows back to the id of the referring entity.
	 */
	public static LinkedHashSet<IConnectorPrototype> dbClassLoadAbstractConnectorPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IConnectorPrototype>> referingIds) {
		LinkedHashSet<IConnectorPrototype> classes = new LinkedHashSet<IConnectorPrototype>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the walk through its result set run under the accessor lock, while the
			// recursive loading at the end runs after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) 
					return classes;
        // The column count is read only when referingIds is given; the -1 is never used otherwise.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
          IConnectorPrototype o = dbClassLoadCreateClassAbstractConnectorPrototype(tresosDB, result, attributes);
          // Rows whose discriminator maps to no connector class are skipped without any queued
          // error.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IConnectorPrototype>(new Long(result.getLong(columns)), o));
          }
				}
				result.close();
			}
			if (recurse) {
				// Each entity loads its referenced composition, which in turn fills the
				// composition of all cached connectors in one pass.
				for (IConnectorPrototype o : classes) {
				  ((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			// Covers failures from the metadata, next() or getLong(); the entities collected
			// before the failure are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		  return classes;
		} 
	}

	public static LinkedHashMap<String, IConnectorPrototype> dbClassLoadIdentifiableAbstractConnectorPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractConnectorPrototype(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set-based loader, but the result is keyed by short name.
	 */
	public static LinkedHashMap<String, IConnectorPrototype> dbClassLoadIdentifiableAbstractConnectorPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IConnectorPrototype>> referingIds) {
		LinkedHashMap<String, IConnectorPrototype> classes = new LinkedHashMap<String, IConnectorPrototype>();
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
				if (result == null) 
					return classes;
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
          IConnectorPrototype o = dbClassLoadCreateClassAbstractConnectorPrototype(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          // With duplicate short names a later row replaces the earlier value but keeps the first
          // key's position. For example, rows with ids 5 and 7, both named "c1", leave one map
          // entry, "c1" to the entity with id 7, while referingIds still receives both pairs.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IConnectorPrototype>(new Long(result.getLong(columns)), o));
          }
				}
				result.close();
			}
			if (recurse) {
				for (IConnectorPrototype o : classes.values()) {
				  ((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		  return classes;
		} 
	}

  private static IConnectorPrototype dbClassLoadCreateClassAbstractConnectorPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
			// The factory resolves the discriminator string to a class; a null result or a class
			// that is not a connector makes the caller skip the row.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);  // TODO: good error handling when discriminator contains invalid value
      if ((type == null) || !IConnectorPrototype.class.isAssignableFrom(type)) {
        return null;
      }
			// The cache is keyed by the abstract class and the row id, so the same row yields the
			// same object across all queries.
			IConnectorPrototype o = ((IConnectorPrototype) accessor.getPersistentEntityCache().getEntity(AbstractConnectorPrototype.class, id));
			if (o == null) {
				try {
					// Without attributes only the id is passed; with attributes the four-argument
					// constructor also receives the current row and the column names to read from
					// it.
					if (attributes == null) {
	          Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class});
					  o = (IConnectorPrototype) c.newInstance(new Object[]{tresosDB, new Long(id)});
					}
					else {
	          Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class, ResultSet.class, List.class});
					  o = (IConnectorPrototype) c.newInstance(new Object[]{tresosDB, new Long(id), result, attributes});
					}
          // Registered before returning, so later lookups for this id reuse this instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e) {
				  // Reflection failures are thrown as an unchecked exception instead of being
				  // queued like SQL errors.
				  throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
  public void dbLoadReferenced() throws TresosDBException {
		// Only the composition reference is followed.
		dbLoadCompositionType(false);
	}

	////////////////////////////////////////////////////////////////////////////////
	// generic operations
	////////////////////////////////////////////////////////////////////////////////

	@Override
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) return;
		// If a composition is set, clearing it re-enters dbDelete through dbUnsetCompositionType,
		// and that nested call removes the row. The field is nulled before that call, so the
		// nested unset returns at once instead of looping.
		unsetAllCompositionType();
	  // Unsetting the parent may already have deleted this entity.
	  if (!dbIsPersistent()) return;
	  dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already has open; it begins and commits its own
		// transaction only when none is open.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (! hasTransaction) accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractConnectorPrototype_removeSingleAttributes");
		    if (removeSingleAttributes == null) {
		      removeSingleAttributes = accessor.createPreparedStatement("AbstractConnectorPrototype_removeSingleAttributes", accessor.deleteRowById("SWC_ConnectorPrototype", "ID"));
		    }
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete is queued, and the commit below still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (! hasTransaction) {
				accessor.commitTransaction();
			} 
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction this method began that is still open, that is, when
			// the commit was not reached.
			if ((! hasTransaction) && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// The cache entry and identity are cleared even when the row delete failed and was only
		// queued.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
  public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	////////////////////////////////////////////////////////////////////////////////
	// CompositionType
	////////////////////////////////////////////////////////////////////////////////

	private ICompositionType m_compositionType = null;

  protected void setCompositionType_(ICompositionType compositionType) {
    setCompositionType(compositionType);
  }

  protected CompositionType getCompositionType_() {
    dbLoadCompositionType(false);
    return (CompositionType) m_compositionType;
  }

	@Override
  public void setCompositionType(ICompositionType compositionType) throws TresosDBException {
    // Loads first so the comparison sees the stored owner, not an unloaded null.
    dbLoadCompositionType(false);
		if (m_compositionType == compositionType) 
      return;
    // The validation runs only on this public path; nonRecursiveSetCompositionType can be called
    // without it.
    checkSetCompositionType(compositionType);
		nonRecursiveSetCompositionType(compositionType);
	}

  public void nonRecursiveSetCompositionType(ICompositionType compositionType) throws TresosDBException {
    dbLoadCompositionType(false);
		if (m_compositionType == compositionType)
			return;
    // Both ends of the link are updated through the non-recursive methods, so neither side calls
    // back into the other.
    ICompositionType old = m_compositionType;
  	if (old instanceof CompositionType) {
   	  ((CompositionType) old).nonRecursiveRemoveConnector(this);
    }
		if (compositionType == null) {
      // The field is cleared before dbUnsetCompositionType so the dbDelete it triggers finds no
      // owner. The entity is then deleted and detached from its TresosDB.
      m_compositionType = null;
      dbUnsetCompositionType(old);
			dbSetTresosDB(null);
		}
		m_compositionType = compositionType;
		if (m_compositionType != null) {
      if (m_compositionType instanceof CompositionType) {
		    ((CompositionType)m_compositionType).nonRecursiveAddConnector(this);
      }
	    // A detached connector takes the new parent's TresosDB. dbSetCompositionType has an empty
	    // body, so nothing is written for the link here.
	    dbSetTresosDB(m_compositionType.dbGetTresosDB());
			dbSetCompositionType(m_compositionType);
		}
	}

	private void checkSetCompositionType(ICompositionType compositionType) throws TresosDBException {
		if (compositionType == null) return;
		
		// A connector that is in a database but has no parent counts as a root and cannot be given
		// one.
		if ((dbGetTresosDB() != null) && ! modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		
    // Rejects only when both sides are attached to different databases; if either is unattached,
    // the link is allowed.
    if ((dbGetTresosDB() != null) && (compositionType.dbGetTresosDB() != null) && (dbGetTresosDB() != compositionType.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

  protected void unsetAllCompositionType() throws TresosDBException {
    setCompositionType(null);
  }
  

	@Override
  public ICompositionType getCompositionType() throws TresosDBException {
    dbLoadCompositionType(false);
    return m_compositionType;
	}

  @Override
  public boolean isCompositionTypeValid() throws TresosDBException {
    // Valid means a composition is set, although isCompositionTypeOptional reports true.
    return getCompositionType() != null;
  }

  @Override
  public boolean isCompositionTypeOptional() {
    return true;
  }

  private void dbSetCompositionType(ICompositionType compositionType) throws TresosDBException {
    // DB_SAVE_BOTH comes from IConstants and is only forwarded to the empty overload.
    dbSetCompositionType(compositionType, DB_SAVE_BOTH);
  }

  private void dbSetCompositionType(ICompositionType compositionType, int ref) throws TresosDBException {
    // intentionally empty
  }

  private void dbUnsetCompositionType(ICompositionType compositionType) {
    // Losing the owner deletes this connector's row outright.
    dbDelete();
  }

  protected void dbLoadCompositionType(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The flag under key 3 is shared by all connectors through dbGetType(); once it is set,
        // non-recursive calls return at once for every connector.
        if (!recurse && cache.isLoaded(dbGetType(), 3)) {
          return;
        }
        // These columns of each composition row are passed to its constructor.
        List<String> dbLoadAttributesCompositionType = Arrays.asList(new String[] { "shortName", "category", "uuid" });
        PreparedStatement query = accessor.getPreparedStatement("AbstractConnectorPrototype_dbLoadCompositionType");
        try {
          if (query == null) {
            // Joins SWC_ComponentType to SWC_ConnectorPrototype through
            // CompositionType_Connector_ID. Each loaded composition is paired with the last
            // column, which is read below as the connector id.
            query = accessor.createPreparedStatement("AbstractConnectorPrototype_dbLoadCompositionType", accessor.createSelectIdsFromJoin("SWC_ComponentType", "ID", "ComponentType_Type", "SWC_ConnectorPrototype", "ID", "CompositionType_Connector_ID", dbLoadAttributesCompositionType.toArray(new String[dbLoadAttributesCompositionType.size()])));
          }
          List<Pair<Long, ICompositionType>> referencedIds = new ArrayList<Pair<Long,ICompositionType>>();
          CompositionType.dbClassLoadCompositionType(m_tresosDB, query, dbLoadAttributesCompositionType, recurse, referencedIds);
          // Reset first, so this connector stays without an owner if no row refers to it.
          m_compositionType = null;
          boolean isDbClassLoadAbstractConnectorPrototype = false;
          for (Pair<Long, ICompositionType> referencedId : referencedIds) {
            long id = ((Long) referencedId.getFirst()).longValue();
            IConnectorPrototype other = ((IConnectorPrototype) cache.getEntity(dbGetType(), id));
            // A cache miss triggers at most one full load of all connectors. For example, with ids
            // 4 and 9 both uncached, the first iteration loads every connector, the retried lookup
            // finds 4, and 9 is then found in the cache.
            if ((other == null) && !isDbClassLoadAbstractConnectorPrototype) {
              dbClassLoadAbstractConnectorPrototype(m_tresosDB, false);
              isDbClassLoadAbstractConnectorPrototype = true;
              other = ((IConnectorPrototype) cache.getEntity(dbGetType(), id));
            }
            // Ids that stay unresolved after the full load are skipped.
            if (other instanceof AbstractConnectorPrototype) {
              ((AbstractConnectorPrototype)other).m_compositionType = (ICompositionType) referencedId.getLast();
            }
          }
          // Set even when some ids did not resolve, so the join is not repeated by later
          // non-recursive calls.
          cache.setLoaded(dbGetType(), 3);
          clearShortNameCache();
        } catch (TresosDBException e) {
          // The lock is released and the loaded flag stays unset, so the next call retries the
          // query.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

	protected void dbSaveCompositionType(int ref) throws TresosDBException {
    // Only a persistent connector with an owner reaches the write, whose overload has an empty
    // body.
    if (dbIsPersistent() && (m_compositionType != null)) {
      dbSetCompositionType(m_compositionType, ref);  
    }
	}

  ////////////////////////////////////////////////////////////////////////////////
  // ModelView
  ////////////////////////////////////////////////////////////////////////////////

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Four parent types are declared, but modelGetParent consults only the composition.
    return Arrays.asList(new Class[] {
      IARPackage.class,
      IAUTOSAR.class,
      ICompositionType.class,
      IEcuSwComposition.class
    });
  }

  @Override
  public IClassEntity modelGetParent() {
    {
      // Reading the composition may trigger the bulk load.
      IClassEntity parent = (IClassEntity)getCompositionType();
      if (parent != null) {
        return parent;
      }
    }
    return null;
  }

  @Override
  public boolean modelHasParent() {
    // Can run a database query through the lazy composition load.
    return modelGetParent() != null;
  }

  ////////////////////////////////////////////////////////////////////////////////
  // verificator
  ////////////////////////////////////////////////////////////////////////////////

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (status != null) {
      // Nothing is checked; a not-supported status naming this class is added when a status object
      // is given.
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.AbstractConnectorPrototype.class.getName()));
    }
  }

  ////////////////////////////////////////////////////////////////////////////////
  // overridden methods for operations on specific attributes
  ////////////////////////////////////////////////////////////////////////////////

  @Override
  public void setShortName(String shortName) throws TresosDBException {
    // Compares the references first, then uses equals, so a null name on either side is handled
    // and an unchanged name does nothing.
    if ((m_shortName != shortName) && ((m_shortName == null) || !m_shortName.equals(shortName))) {
      // When m_dbLoop is set, the parent is bypassed and only the superclass setter runs.
      if (!m_dbLoop) {
        IEntity parent = getCompositionType();
        if (parent != null) {
          // A parent of another ICompositionType implementation cannot take the rename and is
          // rejected with an invalid-type error.
          if (!(parent instanceof CompositionType)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + CompositionType.class.getSimpleName());
          }
          // The parent's connector entry and this name change under the parent's lock. For
          // example, renaming "a" to "b" calls renameConnector(this, "b") and then stores "b"
          // here.
          synchronized (parent) {
            ((CompositionType)parent).renameConnector(this, shortName);
            super.setShortName(shortName);
          }
          return;
        }
      }
      // Also the path for a connector without a parent.
      super.setShortName(shortName);
    }
  }

}
