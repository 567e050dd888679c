package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects.SwAddrMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.basetypes.SwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IUnit;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Persistent view of one CMN_SwDataDefProps row and its references to a unit, an address method, a
 * base type and a compu method. Each reference keeps the object in a field plus an m_dbIsSet flag
 * that tells whether the row's column is known to hold that reference.
 */
public class SwDataDefProps
   extends AbstractARObject
   implements IPersistentEntity, ISwDataDefProps, IConstants, IModelElementNames
{
    private IUnit m_unit = null;
    private ISwAddrMethod m_swAddrMethod = null;
    private ISwBaseType m_baseType = null;
    private ICompuMethod m_compuMethod = null;

    private boolean m_dbIsSetUnit = false;

    /**
     * Writes NULL into the unit column. The flag is cleared even when nothing was written or the
     * update failed, so a later set will write again. SQL errors are queued, not thrown.
     */
    private void dbUnsetUnit(IUnit unit) {
        if (dbIsPersistent() && m_dbIsSetUnit) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetUnit");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbSetUnit",
                          accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null,
                            new String[]{"SwDataDefProps_Unit_ID"}));
                    }
                    // Parameter 1 is the column value and parameter 2 is this row's ID, in the
                    // order createUpdateRow lays them out.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(
                      TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                      TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetUnit = false;
    }

    /**
     * Loads the unit reference for every cached SwDataDefProps at once, not just this one. Cache
     * slot 1 marks that load as done for the type, and recurse forces a reload.
     */
    protected void dbLoadUnit(boolean recurse) {
        if (!dbIsPersistent()) return;

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                final List<String> dbLoadAttributesUnit = Arrays.asList(new String[]{"shortName", "category", "uuid",
                    "factorSiToUnit", "offsetSiToUnit", "displayName"});
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadUnit");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbLoadUnit",
                          accessor.createSelectIdsFromJoin("SWC_Unit", "ID", null, "CMN_SwDataDefProps", "ID",
                            "SwDataDefProps_Unit_ID",
                            dbLoadAttributesUnit.toArray(new String[dbLoadAttributesUnit.size()])));
                    }
                    final List<Pair<Long, IUnit>> referencedIds =
                      new ArrayList<Pair<Long, IUnit>>();
                    Unit.dbClassLoadUnit(m_tresosDB, query, dbLoadAttributesUnit, recurse,
                      referencedIds);
                    // set everything to null, as we want to update the cache
                    m_unit = null;
                    boolean isDbClassLoadSwDataDefProps = false;
                    for (Pair<Long, IUnit> referencedId : referencedIds) {
                        final long id = referencedId.getFirst();
                        ISwDataDefProps other =
                          (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        // A row whose owner is not cached yet triggers one class-wide load per
                        // call, not one per row. Owners still missing after that are skipped.
                        if (other == null && !isDbClassLoadSwDataDefProps) {
                            dbClassLoadSwDataDefProps(m_tresosDB, false);
                            isDbClassLoadSwDataDefProps = true;
                            other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof SwDataDefProps) {
                            ((SwDataDefProps) other).m_unit = referencedId.getLast();
                            ((SwDataDefProps) other).m_dbIsSetUnit = true;
                        }
                    }
                    // The slot is marked only after a successful load. On failure the error is
                    // queued and the next call tries again.
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
                      TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes the in-memory unit to the column. A null unit writes nothing, so it does not clear a
     * stored value.
     */
    protected void dbSaveUnit(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_unit != null) {
            dbSetUnit(m_unit, ref);
        }
    }

	/**
	 * Any TresosDBException from setSwAddrMethod reaches the caller unchanged.
	 */
	protected void setSwAddrMethod_(ISwAddrMethod swAddrMethod) {
	  setSwAddrMethod(swAddrMethod);
	}

	/**
	 * The cast fails with ClassCastException if an ISwAddrMethod other than SwAddrMethod was set.
	 */
	protected SwAddrMethod getSwAddrMethod_() {
	  dbLoadSwAddrMethod(false);
    checkSwAddrMethod();
    return (SwAddrMethod) m_swAddrMethod;
	}

	@Override
	public void setSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
	  // The load comes first so the identity check compares against the stored reference and not
	  // an unloaded null. Setting the same object again does nothing.
	  dbLoadSwAddrMethod(false);
	  if (m_swAddrMethod == swAddrMethod) return;

    // The reference is checked before the old one is unset, so a rejected reference leaves the
    // current one in place.
    checkSetSwAddrMethod(swAddrMethod);

	  // Unset must run before set. dbSetSwAddrMethod writes only while m_dbIsSetSwAddrMethod is
	  // false, and the unset is what clears it. Without the unset the new ID would not be written.
	  if (m_swAddrMethod != null) {
	    dbUnsetSwAddrMethod(m_swAddrMethod);
	  }

	  m_swAddrMethod = swAddrMethod;
      if (m_swAddrMethod != null) {
        dbSetSwAddrMethod(m_swAddrMethod);
	  }
	}

  private void checkSetSwAddrMethod(ISwAddrMethod swAddrMethod)
  throws TresosDBException {
    // Null is always accepted. The DB check applies only when both sides belong to a TresosDB, and
    // it compares them by identity.
    if (swAddrMethod == null) return;

    if (dbGetTresosDB() != null
    && swAddrMethod.dbGetTresosDB() != null
    && dbGetTresosDB() != swAddrMethod.dbGetTresosDB()) {
        throw new TresosDBException(3,
          "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllSwAddrMethod() throws TresosDBException {
  	setSwAddrMethod(null);
  }

	@Override
	public ISwAddrMethod getSwAddrMethod() throws TresosDBException {
	  dbLoadSwAddrMethod(false);
	  checkSwAddrMethod();
	  return m_swAddrMethod;
	}

	@Override
	  public boolean isSwAddrMethodValid() throws TresosDBException {
	  dbLoadSwAddrMethod(false);
    checkSwAddrMethod();
    return m_swAddrMethod != null;
  }

	@Override
	  public boolean isSwAddrMethodOptional() {
	  return true;
	}

	/**
	 * A referenced address method that is no longer persistent is dropped. The drop goes through
	 * setSwAddrMethod(null), so the column is cleared too. Objects that are not persistent are
	 * never changed.
	 */
	private void checkSwAddrMethod()
	throws TresosDBException {
	  if (!dbIsPersistent()) return;

	  if (m_swAddrMethod != null
	  && !m_swAddrMethod.dbIsPersistent()) {
	    setSwAddrMethod(null);
	  }
	}

	private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod) throws TresosDBException {
	  dbSetSwAddrMethod(swAddrMethod, 3);
	}

	private boolean m_dbIsSetSwAddrMethod = false;

	private void dbSetSwAddrMethod(ISwAddrMethod swAddrMethod, int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized (accessor) {
	    	// Referencing an entity that has no row is thrown as code 8 rather than queued,
	    	// because there is no ID to store.
	    	if (!swAddrMethod.dbIsPersistent()) {
             throw new TresosDBException(8,
               TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                 "SwDataDefProps",
                 "swAddrMethod",
                 getNearestIdentifiableAsPath(),
                 "ISwAddrMethod"));
            }
            // The write is skipped while the column is known to hold the reference. The flag is
            // set only after the update succeeds, so a failed write is retried on the next call.
            if (!m_dbIsSetSwAddrMethod) {
                final long otherId = swAddrMethod.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwAddrMethod");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbSetSwAddrMethod",
				  	      accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null,
				  	        new String[]{"SwDataDefProps_SwAddrMethod_ID"}));
                    }
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);

                    m_dbIsSetSwAddrMethod = true;
                } catch (SQLException e) {
                   	m_tresosDB.queueError(
                       TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
	    }
	}

	private void dbUnsetSwAddrMethod(ISwAddrMethod swAddrMethod)
	{
		if (dbIsPersistent() && m_dbIsSetSwAddrMethod) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // This uses the same statement name and SQL as dbSetSwAddrMethod. Either method
                // can create the statement, and the other reuses it.
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwAddrMethod");
                try {
            	    if (query == null) {
            	    	query = accessor.createPreparedStatement("SwDataDefProps_dbSetSwAddrMethod",
              	      accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null,
              	        new String[]{"SwDataDefProps_SwAddrMethod_ID"}));
            	    }
            	    query.setNull(1, Types.INTEGER);
            	    query.setLong(2, m_dbId);
            	    dbExecuteUpdate(query);
                } catch (SQLException e) {
                   	m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
  						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            	}
            }
		}
		// Reset whether or not the update ran or succeeded.
		m_dbIsSetSwAddrMethod = false;
	}

	/**
	 * This is the same class-wide load as dbLoadUnit, using cache slot 2. Each reference needs its
	 * own slot number, or one load would mark another as done.
	 */
	protected void dbLoadSwAddrMethod(boolean recurse) {
		if (!dbIsPersistent()) return;

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Without recurse, the join runs at most once per type until the slot is reset.
			if (!recurse && cache.isLoaded(dbGetType(), 2)) return;

	        final List<String> dbLoadAttributesSwAddrMethod = Arrays.asList(new String[]{"shortName", "category",
	            "uuid"});
			PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwAddrMethod");
            try {
            	if (query == null) {
            		query = accessor.createPreparedStatement("SwDataDefProps_dbLoadSwAddrMethod",
              			accessor.createSelectIdsFromJoin("CMN_SwAddrMethod", "ID", null,
              			  "CMN_SwDataDefProps", "ID", "SwDataDefProps_SwAddrMethod_ID",
                          dbLoadAttributesSwAddrMethod.toArray(new String[dbLoadAttributesSwAddrMethod.size()])));
            	}
        		final List<Pair<Long, ISwAddrMethod>> referencedIds =
        		  new ArrayList<Pair<Long, ISwAddrMethod>>();
        		SwAddrMethod.dbClassLoadSwAddrMethod(m_tresosDB, query, dbLoadAttributesSwAddrMethod, recurse,
        		  referencedIds);
        		// set everything to null, as we want to update the cache
        		m_swAddrMethod = null;
        		boolean isDbClassLoadSwDataDefProps = false;
        		for (Pair<Long, ISwAddrMethod> referencedId : referencedIds) {
        		    final long id = referencedId.getFirst();
        		    ISwDataDefProps other =
        		      (ISwDataDefProps) cache.getEntity(dbGetType(), id);
        		    if (other == null && !isDbClassLoadSwDataDefProps) {
        		        dbClassLoadSwDataDefProps(m_tresosDB, false);
        		        isDbClassLoadSwDataDefProps = true;
        		        other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
        		    }
        		    if (other instanceof SwDataDefProps) {
              	    	((SwDataDefProps) other).m_swAddrMethod = referencedId.getLast();
              	    	((SwDataDefProps) other).m_dbIsSetSwAddrMethod = true;
        		    }
        		}
        		cache.setLoaded(dbGetType(), 2);
			} catch (TresosDBException e) {
            	m_tresosDB.queueError(
                    TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          	}
		}
	}

    /**
     * A null address method writes nothing and leaves the stored column unchanged.
     */
    protected void dbSaveSwAddrMethod(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swAddrMethod != null) {
            dbSetSwAddrMethod(m_swAddrMethod, ref);
        }
    }

	protected void setBaseType_(ISwBaseType baseType) {
	  setBaseType(baseType);
	}

	protected SwBaseType getBaseType_() {
	  dbLoadBaseType(false);
	  checkBaseType();
      return (SwBaseType) m_baseType;
	}

	@Override
	public void setBaseType(ISwBaseType baseType) throws TresosDBException {
	  // As with setSwAddrMethod, the load runs before the identity check. The cross-DB check runs
	  // before the old value is unset. The unset clears m_dbIsSetBaseType so that dbSetBaseType
	  // writes the new ID.
	  dbLoadBaseType(false);
	  if (m_baseType == baseType) return;

      checkSetBaseType(baseType);

	  if (m_baseType != null) {
	    dbUnsetBaseType(m_baseType);
	  }

	  m_baseType = baseType;
      if (m_baseType != null) {
        dbSetBaseType(m_baseType);
	  }
	}

	private void checkSetBaseType(ISwBaseType baseType)
	throws TresosDBException {
	  // Null is always accepted. Objects from different TresosDB instances are rejected only when
	  // both sides have one.
	  if (baseType == null) return;

      if (dbGetTresosDB() != null
      && baseType.dbGetTresosDB() != null
      && dbGetTresosDB() != baseType.dbGetTresosDB()) {
          throw new TresosDBException(3,
            "Cannot add reference to entity in another TresosDB");
      }
	}

	protected void unsetAllBaseType() throws TresosDBException {
		setBaseType(null);
	}

	@Override
	public ISwBaseType getBaseType() throws TresosDBException {
	  dbLoadBaseType(false);
	  checkBaseType();
	  return m_baseType;
	}

	@Override
	  public boolean isBaseTypeValid() throws TresosDBException {
	  dbLoadBaseType(false);
    checkBaseType();
    return m_baseType != null;
  }

	@Override
	  public boolean isBaseTypeOptional() {
	  return true;
	}

	/**
	 * A base type that is no longer persistent is replaced by null through setBaseType, which also
	 * clears the column.
	 */
	private void checkBaseType()
	throws TresosDBException {
	  if (!dbIsPersistent()) return;

	  if (m_baseType != null
	  && !m_baseType.dbIsPersistent()) {
	    setBaseType(null);
	  }
	}

	private void dbSetBaseType(ISwBaseType baseType) throws TresosDBException {
		dbSetBaseType(baseType, 3);
	}

	private boolean m_dbIsSetBaseType = false;

	private void dbSetBaseType(ISwBaseType baseType, int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized (accessor) {
	    	// Code 8 is thrown, not queued, when the base type has no row yet.
	    	if (!baseType.dbIsPersistent()) {
             throw new TresosDBException(8,
               TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                 "SwDataDefProps",
                 "baseType",
                 getNearestIdentifiableAsPath(),
                 "ISwBaseType"));
            }
            // Only written while the flag is false. The flag is set only after a successful
            // update.
            if (!m_dbIsSetBaseType) {
                final long otherId = baseType.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetBaseType");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwDataDefProps_dbSetBaseType",
				  	      accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null,
				  	        new String[]{"SwDataDefProps_BaseType_ID"}));
                    }
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);

                    m_dbIsSetBaseType = true;
                } catch (SQLException e) {
                   	m_tresosDB.queueError(
                       TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
	    }
	}

	private void dbUnsetBaseType(ISwBaseType baseType)
	{
		if (dbIsPersistent() && m_dbIsSetBaseType) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Shares statement name and SQL with dbSetBaseType and binds NULL as parameter 1.
                PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetBaseType");
                try {
            	    if (query == null) {
            	    	query = accessor.createPreparedStatement("SwDataDefProps_dbSetBaseType",
              	      accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null,
              	        new String[]{"SwDataDefProps_BaseType_ID"}));
            	    }
            	    query.setNull(1, Types.INTEGER);
            	    query.setLong(2, m_dbId);
            	    dbExecuteUpdate(query);
                } catch (SQLException e) {
                   	m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(
  						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            	}
            }
		}
		// Reset even when not persistent or when the update failed.
		m_dbIsSetBaseType = false;
	}

	/**
	 * This is the class-wide load of base type references into every cached SwDataDefProps, marked
	 * in cache slot 3.
	 */
	protected void dbLoadBaseType(boolean recurse) {
		if (!dbIsPersistent()) return;

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 3)) return;

	        final List<String> dbLoadAttributesBaseType = Arrays.asList(new String[]{"shortName", "category", "uuid",
	            "baseTypeEncoding", "memAlignment", "baseTypeSize", "maxBaseTypeSize"});
			PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadBaseType");
            try {
            	if (query == null) {
            		query = accessor.createPreparedStatement("SwDataDefProps_dbLoadBaseType",
              			accessor.createSelectIdsFromJoin("CMN_SwBaseType", "ID", null,
              			  "CMN_SwDataDefProps", "ID", "SwDataDefProps_BaseType_ID",
                          dbLoadAttributesBaseType.toArray(new String[dbLoadAttributesBaseType.size()])));
            	}
        		final List<Pair<Long, ISwBaseType>> referencedIds =
        		  new ArrayList<Pair<Long, ISwBaseType>>();
        		SwBaseType.dbClassLoadSwBaseType(m_tresosDB, query, dbLoadAttributesBaseType, recurse,
        		  referencedIds);
        		// set everything to null, as we want to update the cache
        		m_baseType = null;
        		boolean isDbClassLoadSwDataDefProps = false;
        		for (Pair<Long, ISwBaseType> referencedId : referencedIds) {
        		    final long id = referencedId.getFirst();
        		    ISwDataDefProps other =
        		      (ISwDataDefProps) cache.getEntity(dbGetType(), id);
        		    // At most one class-wide load per call for owners missing from the cache.
        		    if (other == null && !isDbClassLoadSwDataDefProps) {
        		        dbClassLoadSwDataDefProps(m_tresosDB, false);
        		        isDbClassLoadSwDataDefProps = true;
        		        other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
        		    }
        		    if (other instanceof SwDataDefProps) {
              	    	((SwDataDefProps) other).m_baseType = referencedId.getLast();
              	    	((SwDataDefProps) other).m_dbIsSetBaseType = true;
        		    }
        		}
        		cache.setLoaded(dbGetType(), 3);
			} catch (TresosDBException e) {
            	m_tresosDB.queueError(
                    TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          	}
		}
	}

    /**
     * A null base type leaves the stored column unchanged.
     */
    protected void dbSaveBaseType(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_baseType != null) {
            dbSetBaseType(m_baseType, ref);
        }
    }

	protected void setCompuMethod_(ICompuMethod compuMethod) {
	  setCompuMethod(compuMethod);
	}

	/**
	 * The cast fails with ClassCastException if an ICompuMethod other than CompuMethod is held.
	 */
	protected CompuMethod getCompuMethod_() {
	  dbLoadCompuMethod(false);
	  checkCompuMethod();
      return (CompuMethod) m_compuMethod;
	}

}
