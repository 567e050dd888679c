package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.DataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class NvBlockDescriptor extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, INvBlockDescriptor, IConstants, IModelElementNames {

    /**
     * Null means not loaded yet; the dbLoad methods replace null with a set, so accessors never
     * see null after loading.
     */
    private LinkedHashSet<IConstantSpecificationMappingSet> m_constantValueMappings = null;
    private LinkedHashSet<IDataTypeMappingSet> m_dataTypeMappings = null;

    /**
     * Targets whose link row is known to exist in REF2_NvBlockDescriptor_constantValueMapping.
     */
    private HashSet<IConstantSpecificationMappingSet> m_dbIsSetConstantValueMappings = new HashSet<>(4);

	/**
	 * Removes dangling reference.
	 */
	private void dbUnsetConstantValueMappings_Dangling(Set<IConstantSpecificationMappingSet> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			// The prepared statement is cached on the accessor and shared, so binding its
			// parameters and running it must not interleave with other threads.
			synchronized (accessor) {
				// Deletes this descriptor's link rows whose target ID no longer exists in
				// CMN2_ConstantSpecificationMappingSet.
				PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbUnSetConstantValueMappings_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("NvBlockDescriptor_dbUnSetConstantValueMappings_Dangling",
								accessor.deleteRowByExclusionSelect("REF2_NvBlockDescriptor_constantValueMapping",
										"ID", "NvBlockDescriptor_ConstantValueMapping_ID",
										"CMN2_ConstantSpecificationMappingSet", "ID"));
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
		// The tracking set is cleared of only the given entries, whatever rows the statement
		// removed.
		m_dbIsSetConstantValueMappings.removeAll(dangling);
	}

	/**
	 * Removes reference.
	 */
	private void dbUnsetConstantValueMapping(Set<? extends IConstantSpecificationMappingSet> constantValueMappings) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Deletes every link row of this descriptor, not only those for the given
				// mappings.
				PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbUnSetAllConstantValueMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("NvBlockDescriptor_dbUnSetAllConstantValueMapping",
									accessor.deleteRowById("REF2_NvBlockDescriptor_constantValueMapping",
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
		// With a null argument the rows are still deleted but no tracking entries are removed.
		if (constantValueMappings != null) {
			for (IConstantSpecificationMappingSet constantValueMapping : constantValueMappings) {
				m_dbIsSetConstantValueMappings.remove(constantValueMapping);
			}
		}
	}

	/**
	 * Load persistent references.
	 */
	protected void dbLoadConstantValueMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is kept per entity type, slot 0 for 'constantValueMapping' and
				// slot 1 for 'dataTypeMapping', so one query fills this association for every
				// cached NvBlockDescriptor at once. With recurse false an already loaded type only
				// needs an empty set here; with recurse true the set is dropped and reloaded.
				if (cache.isLoaded(dbGetType(), 0)) {
					if (recurse == false) {
						if (m_constantValueMappings == null) {
							m_constantValueMappings = new LinkedHashSet<>();
						}
						return;
					}
					m_constantValueMappings = null;
				}
				List<String> dbLoadAttributesConstantValueMapping = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadConstantValueMapping");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("NvBlockDescriptor_dbLoadConstantValueMapping",
								accessor.createSelectIdsFromJoin("CMN2_ConstantSpecificationMappingSet", "ID", null, "REF2_NvBlockDescriptor_constantValueMapping",
										"ID", "NvBlockDescriptor_ConstantValueMapping_ID", dbLoadAttributesConstantValueMapping.toArray(new String[dbLoadAttributesConstantValueMapping.size()])));
					}
					List<Pair<Long, IConstantSpecificationMappingSet>> referencedIds = new ArrayList<>();
					ConstantSpecificationMappingSet.dbClassLoadConstantSpecificationMappingSet(m_tresosDB, query, dbLoadAttributesConstantValueMapping, recurse, referencedIds);
					boolean isDbClassLoadNvBlockDescriptor = false;
					// The first element of each pair is the ID of the owning descriptor, not of
					// the mapping, so each row is added to whichever descriptor it belongs to,
					// which may be another instance than this one.
					for (Pair<Long, IConstantSpecificationMappingSet> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						INvBlockDescriptor other = (INvBlockDescriptor) cache.getEntity(dbGetType(), id);
						// If the owner is not cached yet, all descriptors are loaded once per
						// call; the flag stops a second class load when several owners are
						// missing.
						if (other == null && !isDbClassLoadNvBlockDescriptor) {
							dbClassLoadNvBlockDescriptor(m_tresosDB, false);
							isDbClassLoadNvBlockDescriptor = true;
							other = (INvBlockDescriptor) cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							// Each row is also recorded as already stored, so a later save does
							// not insert it a second time.
							if (((NvBlockDescriptor) other).m_constantValueMappings == null) {
								((NvBlockDescriptor) other).m_constantValueMappings = new LinkedHashSet<>();
							}
							((NvBlockDescriptor) other).m_constantValueMappings.add(referencedId.getLast());
							((NvBlockDescriptor) other).m_dbIsSetConstantValueMappings.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Also runs for non-persistent entities, which therefore always start from an empty set.
		if (m_constantValueMappings == null) {
			m_constantValueMappings = new LinkedHashSet<>();
		}
	}

	/**
	 * Saves the 'constantValueMapping' references.
	 */
	protected void dbSaveConstantValueMapping(int ref) throws TresosDBException {
		// Writes every in-memory link; entries already tracked as stored are skipped by the
		// setter, so saving twice inserts nothing new.
		if (dbIsPersistent()) {
			if (m_constantValueMappings != null) {
				for (IConstantSpecificationMappingSet o : m_constantValueMappings) {
					dbSetConstantValueMapping(o, ref);
				}
			} else {
				m_constantValueMappings = new LinkedHashSet<>();
			}
		}
	}

    protected void setDataTypeMappings_(Set<IDataTypeMappingSet> dataTypeMappings) {
        // All current mappings are removed before the new ones are added; a null argument just
        // clears the association.
        Set< ? extends IDataTypeMappingSet > entities = getDataTypeMappings();
        if (entities != null) {
            // iterate over a copy, removing modifies the underlying set
            for (IDataTypeMappingSet entity : new ArrayList<IDataTypeMappingSet>(entities)) {
                removeDataTypeMapping(entity);
            }
        }
        if (dataTypeMappings != null) {
    	     for (IDataTypeMappingSet entity : dataTypeMappings) {
    		     addDataTypeMapping(entity);
    	     }
        }
    }

    /**
	 * Returns the value of the 'dataTypeMapping' association.
	 */
    protected LinkedHashSet<DataTypeMappingSet> getDataTypeMappings_() {
			// Loads and prunes dangling entries before exposing the mutable set itself.
			dbLoadDataTypeMapping(false);
			checkDataTypeMapping();
			Object result = m_dataTypeMappings;
			return (LinkedHashSet<DataTypeMappingSet>) result;
    }

    /**
	 * Adds a reference to the given data type mapping.
	 */
    @Override
    public void addDataTypeMapping(IDataTypeMappingSet dataTypeMapping) throws TresosDBException {
      Assert.assertNotNull("dataTypeMapping", dataTypeMapping);
      dbLoadDataTypeMapping(false);
      // Adding a mapping that is already present is a no-op and issues no insert.
      if (m_dataTypeMappings.contains(dataTypeMapping)) return;
      checkAddDataTypeMapping(dataTypeMapping);
      m_dataTypeMappings.add(dataTypeMapping);
      // adding non-containers, "dataTypeMapping" is not an aggregation
      dbSetDataTypeMapping(dataTypeMapping);
    }
     /**
	 * Checks the preconditions for adding dataTypeMapping to the multiple association.
     * @throws TresosDBException 
	 */
    private void checkAddDataTypeMapping(IDataTypeMappingSet dataTypeMapping) throws TresosDBException {
      // Only rejects when both sides belong to a TresosDB and they differ; an entity without one
      // may be added.
      if (dbGetTresosDB() != null && dataTypeMapping.dbGetTresosDB() != null && dbGetTresosDB() != dataTypeMapping.dbGetTresosDB()) {
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
    }

    @Override
    public void removeDataTypeMapping(IDataTypeMappingSet dataTypeMapping) throws TresosDBException {
      Assert.assertNotNull("dataTypeMapping", dataTypeMapping);
      dbLoadDataTypeMapping(false);
      // Removing an absent mapping is a no-op and issues no delete.
      if (!m_dataTypeMappings.contains(dataTypeMapping)) return;
      m_dataTypeMappings.remove(dataTypeMapping);
      // removing non-containers, "dataTypeMapping" is not an aggregation
      dbUnsetDataTypeMapping(dataTypeMapping);
    }

    /**
	 * Clear all elements of collection dataTypeMapping
     */
    protected void unsetAllDataTypeMapping() throws TresosDBException {
      // The field is set to null before the rows are deleted, so the next access creates a fresh
      // empty set instead of reusing the old one.
      Set< ? extends IDataTypeMappingSet> dataTypeMappings = m_dataTypeMappings;
      m_dataTypeMappings = null;
      // unsetting non-containers, "dataTypeMapping" is not an aggregation
      dbUnsetDataTypeMapping(dataTypeMappings);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set< ? extends IDataTypeMappingSet> getDataTypeMappings() throws TresosDBException {
      dbLoadDataTypeMapping(false);
      checkDataTypeMapping();
      // The returned set is a read-only view; changes must go through add/remove so the link rows
      // stay in step.
      return (Set< ? extends IDataTypeMappingSet>)Collections.unmodifiableSet(m_dataTypeMappings);
    }
     /**
     * ensure that only connected elements are in multiple association.
     * @throws TresosDBException 
     */
    private void checkDataTypeMapping() throws TresosDBException {
      // Non-persistent targets are dropped from a persistent descriptor's set, and rows pointing
      // to deleted target rows are removed from the table.
      if (dbIsPersistent()) {
        Set<IDataTypeMappingSet> dangling = null;
        for (IDataTypeMappingSet dataTypeMapping : m_dataTypeMappings) {
          if (!dataTypeMapping.dbIsPersistent()) {
            if (dangling == null) dangling = new HashSet<IDataTypeMappingSet>();
            dangling.add(dataTypeMapping);
          } 
        }
        if (dangling != null) {
          m_dataTypeMappings.removeAll(dangling);
          dbUnsetDataTypeMappings_Dangling(dangling); // 'dangling' contains only references
        }
      }
    }

    @Override
    public boolean isDataTypeMappingOptional() {
      return true;
    }

    private void dbSetDataTypeMapping(IDataTypeMappingSet dataTypeMapping) throws TresosDBException {
      // Uses the fixed ref value 3 for single additions.
      dbSetDataTypeMapping(dataTypeMapping, 3);
    }

    /**
     * Targets whose link row is known to exist in REF2_NvBlockDescriptor_dataTypeMapping. Inserts
     * are skipped and single deletes are only issued for entries in this set.
     */
    private HashSet<IDataTypeMappingSet> m_dbIsSetDataTypeMappings = new HashSet<IDataTypeMappingSet>(4);

    private void dbSetDataTypeMapping(IDataTypeMappingSet dataTypeMapping, int ref) throws TresosDBException {
      if (dbIsPersistent() == true) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          // A persistent descriptor may only link to a persistent target, since the row stores the
          // target's database ID.
          if (dataTypeMapping.dbIsPersistent() == false) {
            throw new TresosDBException(8,
                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NvBlockDescriptor", "dataTypeMapping", getNearestIdentifiableAsPath(), "IDataTypeMappingSet"));
          }
          // A row is inserted at most once per target while the target stays in the tracking set.
          if (!m_dbIsSetDataTypeMappings.contains(dataTypeMapping)) {
            long otherId =  dataTypeMapping.dbGetId();
            PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbSetDataTypeMapping");
            try {
              if (query == null) {
                query = accessor.createPreparedStatement("NvBlockDescriptor_dbSetDataTypeMapping", 
                    accessor.createInsertRow("REF2_NvBlockDescriptor_dataTypeMapping", null, new String[]{"ID", "NvBlockDescriptor_DataTypeMapping_ID"}));
              }
              query.setLong(1, m_dbId);
              query.setLong(2, otherId);
              dbExecuteUpdate(query);
              // The target is tracked only after the insert succeeded; after a queued failure the
              // next save tries again.
              m_dbIsSetDataTypeMappings.add(dataTypeMapping);
            } catch (SQLException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
          }
        }
      }
    }

    private void dbUnsetDataTypeMapping(IDataTypeMappingSet dataTypeMapping) {
      // No delete is issued unless both ends are persistent and the row is known to exist.
      if (dbIsPersistent() && dataTypeMapping.dbIsPersistent() && m_dbIsSetDataTypeMappings.contains(dataTypeMapping)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbUnSetDataTypeMapping");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("NvBlockDescriptor_dbUnSetDataTypeMapping", 
                  accessor.deleteRowById2("REF2_NvBlockDescriptor_dataTypeMapping", "ID", "NvBlockDescriptor_DataTypeMapping_ID"));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, dataTypeMapping.dbGetId());
            dbExecuteUpdate(query);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
      // The tracking entry is dropped even when no delete was issued.
      m_dbIsSetDataTypeMappings.remove(dataTypeMapping);
    }

    /** removes dangling reference **/
    private void dbUnsetDataTypeMappings_Dangling(Set<IDataTypeMappingSet> dangling) {
      if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbUnSetDataTypeMappings_Dangling");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("NvBlockDescriptor_dbUnSetDataTypeMappings_Dangling", 
                  accessor.deleteRowByExclusionSelect("REF2_NvBlockDescriptor_dataTypeMapping", "ID", "NvBlockDescriptor_DataTypeMapping_ID", "SWC2_DataTypeMappingSet", "ID"));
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
      // Only the given entries leave the tracking set, whatever rows the statement removed.
      m_dbIsSetDataTypeMappings.removeAll(dangling);
    }

    /** removes reference **/
    private void dbUnsetDataTypeMapping(Set< ? extends IDataTypeMappingSet> dataTypeMappings) {
      if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          // Deletes every link row of this descriptor in one statement.
          PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbUnSetAllDataTypeMapping");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("NvBlockDescriptor_dbUnSetAllDataTypeMapping", 
                  accessor.deleteRowById("REF2_NvBlockDescriptor_dataTypeMapping", "ID"));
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
      // A null argument leaves the tracking set unchanged.
      if (dataTypeMappings != null) {
        for (IDataTypeMappingSet dataTypeMapping : dataTypeMappings) {
          m_dbIsSetDataTypeMappings.remove(dataTypeMapping);
        }
      }
    }

    /** load persistent references **/ 
    protected void dbLoadDataTypeMapping(boolean recurse) {
      if (dbIsPersistent() == true) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
          // Same per-type scheme as the constant value mappings, using slot 1 so the two
          // associations are tracked separately.
          if (cache.isLoaded(dbGetType(), 1)) {
            if (recurse == false) {
              if (m_dataTypeMappings == null) {
                m_dataTypeMappings = new LinkedHashSet<>();
              }
              return;
            } else {
              m_dataTypeMappings = null;
            }
          }
          List<String> dbLoadAttributesDataTypeMapping = Arrays.asList("category", "uuid", "shortName");
          PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadDataTypeMapping");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("NvBlockDescriptor_dbLoadDataTypeMapping", 
                  accessor.createSelectIdsFromJoin("SWC2_DataTypeMappingSet", "ID", null, "REF2_NvBlockDescriptor_dataTypeMapping", "ID", "NvBlockDescriptor_DataTypeMapping_ID", dbLoadAttributesDataTypeMapping.toArray(new String[dbLoadAttributesDataTypeMapping.size()])));
            }
            List<Pair<Long, IDataTypeMappingSet>> referencedIds = new ArrayList<>();
            DataTypeMappingSet.dbClassLoadDataTypeMappingSet(m_tresosDB, query, dbLoadAttributesDataTypeMapping, recurse, referencedIds);
            boolean isDbClassLoadNvBlockDescriptor = false;
            for (Pair<Long, IDataTypeMappingSet> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              // The pair's first element is the owning descriptor's ID; rows of other descriptors
              // land in their own sets.
              INvBlockDescriptor other = (INvBlockDescriptor) cache.getEntity(dbGetType(), id);
              if (other == null && isDbClassLoadNvBlockDescriptor == false) {
                dbClassLoadNvBlockDescriptor(m_tresosDB, false);
                isDbClassLoadNvBlockDescriptor = true;
                other = (INvBlockDescriptor) cache.getEntity(dbGetType(), id);
              }
              if (other != null) {
                if (((NvBlockDescriptor) other).m_dataTypeMappings == null) {
                  ((NvBlockDescriptor) other).m_dataTypeMappings = new LinkedHashSet<>();
                }
                ((NvBlockDescriptor) other).m_dataTypeMappings.add(referencedId.getLast());
                ((NvBlockDescriptor) other).m_dbIsSetDataTypeMappings.add(referencedId.getLast());
              }
            }
            cache.setLoaded(dbGetType(), 1);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
      // Non-persistent entities, and loads that failed, still end with an empty set rather than
      // null.
      if (m_dataTypeMappings == null) {
        m_dataTypeMappings = new LinkedHashSet<>();
      }
    }

    /** saves the 'dataTypeMapping' references. **/ 
    protected void dbSaveDataTypeMapping(int ref) throws TresosDBException {
      // Stores every in-memory link with the given ref; a null set is only replaced by an empty
      // one.
      if (dbIsPersistent()) {
        if (m_dataTypeMappings != null) {
          for (IDataTypeMappingSet o : m_dataTypeMappings) {
            dbSetDataTypeMapping(o, ref);
          }
        } else {
          m_dataTypeMappings = new LinkedHashSet<>();
        }
      }
    } 

    /**
	 * Sets the value of the 'nvBlockNeeds' reference.
	 */
    protected void setNvBlockNeeds_(INvBlockNeeds nvBlockNeeds) {
			setNvBlockNeeds(nvBlockNeeds);
    }
}
