package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base class for value specifications. It holds four single-valued references, to an array value,
 * a constant specification, a record value and SwDataDefProps. Each is loaded lazily from the
 * database and kept in step with the other end of the link.
 */
public abstract class AbstractValueSpecification extends AbstractARObject implements IPersistentEntity,
        IValueSpecification, IConstants, IModelElementNames {
    private IArrayValueSpecification m_arrayValueSpecification = null;
    private IConstantSpecification m_constantSpecification = null;
    private IRecordValueSpecification m_recordValueSpecification = null;
    private ISwDataDefProps m_swDataDefProps = null;
	/**
    *
    * @see #getArrayValueSpecification()
    * @see #setArrayValueSpecification(IArrayValueSpecification)
    */
   public void nonRecursiveSetArrayValueSpecification(IArrayValueSpecification arrayValueSpecification) throws TresosDBException {
      // Loads the persisted reference first, so the identity check and the old parent reflect the
      // database and not a field that has not been loaded yet.
      dbLoadArrayValueSpecification(false);
		
      if (m_arrayValueSpecification == arrayValueSpecification) {
         return;
      }
		
		final IArrayValueSpecification old = m_arrayValueSpecification;
      // Keeps both sides in step: the old array drops this element here, and the new array adds it
      // below.
      if (old instanceof ArrayValueSpecification) {
         ((ArrayValueSpecification)old).nonRecursiveRemoveElement(this);
      }
		
      if (arrayValueSpecification == null) {
         m_arrayValueSpecification = null;
			
         // Unlinking from the parent calls dbDelete on this entity and then clears its TresosDB.
         // An unset therefore removes the persistent record, not just the reference.
         dbUnsetArrayValueSpecification(old);
			
         dbSetTresosDB(null);
      }

      m_arrayValueSpecification = arrayValueSpecification;
		
      if (m_arrayValueSpecification != null) {
         if (m_arrayValueSpecification instanceof ArrayValueSpecification) {
            ((ArrayValueSpecification)m_arrayValueSpecification).nonRecursiveAddElement(this);
         }
			
         // The new parent's TresosDB is adopted before the link is written, so the write happens
         // in the parent's database.
         dbSetTresosDB(m_arrayValueSpecification.dbGetTresosDB());
			
         dbSetArrayValueSpecification(m_arrayValueSpecification);
      }
   }

   private void checkSetArrayValueSpecification(IArrayValueSpecification arrayValueSpecification) throws TresosDBException {
      // A null value is an unset and always passes the check.
      if (arrayValueSpecification == null) {
         return;
      }
		
      // A root entity, one that is in a TresosDB but has no parent, cannot be given a parent.
      if (dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(
               3, "Cannot set parent of root entity"); //$NON-NLS-1$
      }
		
      // The cross-database check applies only when both sides already belong to a TresosDB. An
      // unattached entity on either side is accepted.
      if ((dbGetTresosDB() != null) && (arrayValueSpecification.dbGetTresosDB() != null)
            && (dbGetTresosDB() != arrayValueSpecification.dbGetTresosDB())) {
         throw new TresosDBException(
               3, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
      }
   }

   protected void unsetAllArrayValueSpecification() throws TresosDBException {
      setArrayValueSpecification(null);
   }

   public IArrayValueSpecification getArrayValueSpecification() throws TresosDBException {
      dbLoadArrayValueSpecification(false);
		
      return m_arrayValueSpecification;
   }

   /**
    * Throws when no array value specification is set. Use getArrayValueSpecification to get null
    * instead.
    */
   public IArrayValueSpecification getValidArrayValueSpecification() throws TresosDBException {
      if (!isArrayValueSpecificationValid()) {
         throw newInvalidQueryException("ArrayValueSpecification"); //$NON-NLS-1$
      }
		
      return getArrayValueSpecification();
   }

   public boolean isArrayValueSpecificationValid() throws TresosDBException {
      return getArrayValueSpecification() != null;
   }

   /**
    * Always optional, so a missing reference is not a model error.
    */
   public boolean isArrayValueSpecificationOptional() {
      return true;
   }

   private void dbSetArrayValueSpecification(IArrayValueSpecification arrayValueSpecification) throws TresosDBException {
      dbSetArrayValueSpecification(arrayValueSpecification, 3);
   }
	
	private void dbSetArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, int ref) throws TresosDBException {
	}

   private void dbUnsetArrayValueSpecification(IArrayValueSpecification arrayValueSpecification) throws TresosDBException {
      dbDelete();
   }

   protected void dbLoadArrayValueSpecification(boolean recurse) {
      if (dbIsPersistent()) {
         final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
         // The loaded check and the load run under the accessor lock, so two threads cannot both
         // run the query and overwrite each other's fields.
         synchronized (accessor) {
            // With recurse true the loaded flag is ignored and the reference is read again from
            // the database.
            if (!recurse && cache.isLoaded(dbGetType(), 12)) {
               return;
            }
				
				final List<String> dbLoadAttributesArrayValueSpecification = Arrays.asList(
						new String[] { "shortLabel", //$NON-NLS-1$
								"intendedPartialInitializationCount" }); //$NON-NLS-1$
            PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadArrayValueSpecification"); //$NON-NLS-1$
					
            try {
               // The prepared statement is built on first use and then reused from the accessor by
               // its name.
               if (query == null) {
                  query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadArrayValueSpecification", //$NON-NLS-1$
                        accessor.createSelectIdsFromJoin("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", "CMN2_ValueSpecification", "ID", "ValueSpecification_ArrayValueSpecification_ID", dbLoadAttributesArrayValueSpecification.toArray(new String[dbLoadAttributesArrayValueSpecification.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
               }
						
               final List<Pair<Long, IArrayValueSpecification>> referencedIds = new ArrayList<>();
					
               ArrayValueSpecification.dbClassLoadArrayValueSpecification(m_tresosDB, query, dbLoadAttributesArrayValueSpecification, recurse, referencedIds);
	
               // This one query fills the field on every cached value specification of this type,
               // not only on this instance. This instance is cleared first so it ends up null if
               // no row references it.
               m_arrayValueSpecification = null;
	
               boolean isDbClassLoadAbstractValueSpecification = false;
	
               for (Pair<Long, IArrayValueSpecification> referencedId : referencedIds) {
                  final long id = referencedId.getFirst();
						
                  IValueSpecification other = (IValueSpecification)cache.getEntity(dbGetType(), id);
						
                  // The class-wide load of value specifications runs at most once per pass, and
                  // only when an id is not yet cached. An id still missing after it is skipped.
                  if (other == null && !isDbClassLoadAbstractValueSpecification) {
                     dbClassLoadAbstractValueSpecification(m_tresosDB, false);
								
                     isDbClassLoadAbstractValueSpecification = true;
								
                     other = (IValueSpecification)cache.getEntity(dbGetType(), id);
                  }
						
               	if (other instanceof AbstractValueSpecification) {
               		final AbstractValueSpecification other_ = (AbstractValueSpecification)other;

               		other_.m_arrayValueSpecification = referencedId.getLast();
               	}
               }
					
               // The loaded flag is set only after every pair has been applied. A
               // TresosDBException skips it and is queued rather than thrown, so the next call
               // tries the load again.
               cache.setLoaded(dbGetType(), 12);
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }
	
	/**
	 * Writes nothing unless the entity is persistent and a reference is set. A null reference
	 * leaves the stored state untouched.
	 */
	protected void dbSaveArrayValueSpecification(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
			if (m_arrayValueSpecification != null) {
				dbSetArrayValueSpecification(m_arrayValueSpecification, ref);
			}
		}
	}

	protected void setConstantSpecification_(IConstantSpecification constantSpecification) {
		setConstantSpecification(constantSpecification);
	}
	
	/**
	 * Throws ClassCastException if the stored reference is an IConstantSpecification of another
	 * class.
	 */
	protected ConstantSpecification getConstantSpecification_() {
		dbLoadConstantSpecification(false);
		
		return (ConstantSpecification)m_constantSpecification;
	}
	/**
	 * The public setter validates and then delegates. The nonRecursive variant skips the checks
	 * and is meant for the other end of the link while that end updates itself.
	 */
	public void setConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
		dbLoadConstantSpecification(false);
		
		if (m_constantSpecification == constantSpecification) {
			return;
		}
		
		checkSetConstantSpecification(constantSpecification);
		
		nonRecursiveSetConstantSpecification(constantSpecification);
	}
	/**
	 * Has no effect when the value is already set. Otherwise it detaches this entity from the old
	 * constant specification, and on null deletes it, before linking the new one.
	 */
	public void nonRecursiveSetConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
		dbLoadConstantSpecification(false);
		
		if (m_constantSpecification == constantSpecification) {
			return;
		}

		final IConstantSpecification old = m_constantSpecification;
		if (old instanceof ConstantSpecification) {
			((ConstantSpecification)old).nonRecursiveSetValueSpec(null);
		}

		if (constantSpecification == null) {
			m_constantSpecification = null;

			dbUnsetConstantSpecification(old);
			
			dbSetTresosDB(null);
		}

		m_constantSpecification = constantSpecification;

		if (m_constantSpecification != null) {
			// The constant specification holds a single value specification, so its current one is
			// detached first. This must come before nonRecursiveSetValueSpec(this): the detach
			// calls nonRecursiveSetValueSpec(null) on the same constant specification and would
			// otherwise clear the new link.
			if (m_constantSpecification.getValueSpec() instanceof AbstractValueSpecification) {
				((AbstractValueSpecification)m_constantSpecification.getValueSpec()).nonRecursiveSetConstantSpecification(null);
			}
			if (m_constantSpecification instanceof ConstantSpecification) {
				((ConstantSpecification)m_constantSpecification).nonRecursiveSetValueSpec(this);
			}
			
			dbSetTresosDB(m_constantSpecification.dbGetTresosDB());
			
			dbSetConstantSpecification(m_constantSpecification);
		}
	}
	
	private void checkSetConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
		if (constantSpecification == null) {
			return;
		}
		
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(3, "Cannot set parent of root entity"); //$NON-NLS-1$
		}
		
		if (dbGetTresosDB() != null && constantSpecification.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != constantSpecification.dbGetTresosDB()) {
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
			}
		}
	}
	
	protected void unsetAllConstantSpecification() throws TresosDBException {
		setConstantSpecification(null);
	}
	
	public IConstantSpecification getConstantSpecification() throws TresosDBException {
		dbLoadConstantSpecification(false);
		
		return m_constantSpecification;
	}
	
	
	public IConstantSpecification getValidConstantSpecification() throws TresosDBException {
		if (!isConstantSpecificationValid()) {
			throw newInvalidQueryException("ConstantSpecification"); //$NON-NLS-1$
		}
		
		return getConstantSpecification();
	}
	
	public boolean isConstantSpecificationValid() throws TresosDBException {
		dbLoadConstantSpecification(false);
		
		return m_constantSpecification != null;
	}

   public boolean isConstantSpecificationOptional() {
      return true;
   }
	
	private void dbSetConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException {
		dbSetConstantSpecification(constantSpecification, 3);
	}
	
	private void dbSetConstantSpecification(IConstantSpecification constantSpecification, int ref) throws TresosDBException {
	}
	
	private void dbUnsetConstantSpecification(IConstantSpecification constantSpecification) {
		dbDelete();
	}
	
	protected void dbLoadConstantSpecification(boolean recurse) throws TresosDBException {
	    if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
	        synchronized (accessor) {
	            // The cache flag for this reference is separate from the ones used for the array
	            // and record loads, so each reference is loaded independently.
	            if (!recurse && cache.isLoaded(dbGetType(), 13)) {
	                return;
	            }
				
	            // These are the constant specification attributes read in the same query as the
	            // reference.
	            final List<String> dbLoadAttributesConstantSpecification = Arrays.asList(new String[] { "category", "uuid", "shortName" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	            PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadConstantSpecification"); //$NON-NLS-1$
					
				try {
		            if (query == null) {
		                // Unlike the array and record joins, this one passes no type column.
		                query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadConstantSpecification", //$NON-NLS-1$
		                        accessor.createSelectIdsFromJoin("CMN2_ConstantSpecification", "ID", null, "CMN2_ValueSpecification", "ID", "ValueSpecification_ConstantSpecification_ID", dbLoadAttributesConstantSpecification.toArray(new String[dbLoadAttributesConstantSpecification.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		            }
					
	            	final List<Pair<Long, IConstantSpecification>> referencedIds = new ArrayList<>();
	
	            	ConstantSpecification.dbClassLoadConstantSpecification(m_tresosDB, query, dbLoadAttributesConstantSpecification, recurse, referencedIds);
					
					m_constantSpecification = null;
					
					boolean isDbClassLoadAbstractValueSpecification = false;
					
					for (Pair<Long, IConstantSpecification> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						
						IValueSpecification other = (IValueSpecification)cache.getEntity(dbGetType(), id);
						
						if (other == null && !isDbClassLoadAbstractValueSpecification) {
							dbClassLoadAbstractValueSpecification(m_tresosDB, false);
							
							isDbClassLoadAbstractValueSpecification = true;
							
							other = (IValueSpecification)cache.getEntity(dbGetType(), id);
						}
						
						if (other instanceof AbstractValueSpecification) {
							final AbstractValueSpecification other_ = (AbstractValueSpecification)other;

							other_.m_constantSpecification = referencedId.getLast();
						}
					}
					
					cache.setLoaded(dbGetType(), 13);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
	        }
	    }
	}
	
	protected void dbSaveConstantSpecification(int ref) throws TresosDBException {
	    if (dbIsPersistent()) {
			if (m_constantSpecification != null) {
				dbSetConstantSpecification(m_constantSpecification, ref);
			}
		}
	}

	protected void setRecordValueSpecification_(IRecordValueSpecification recordValueSpecification) {
		setRecordValueSpecification(recordValueSpecification);
	}
	
	protected RecordValueSpecification getRecordValueSpecification_() {
		dbLoadRecordValueSpecification(false);
		
		return (RecordValueSpecification)m_recordValueSpecification;
	}
	public void setRecordValueSpecification(IRecordValueSpecification recordValueSpecification) throws TresosDBException {
		dbLoadRecordValueSpecification(false);
		
		if (m_recordValueSpecification == recordValueSpecification) {
			return;
		}
		
		checkSetRecordValueSpecification(recordValueSpecification);
		
		nonRecursiveSetRecordValueSpecification(recordValueSpecification);
	}
	
	/**
	 * 
	 * @see #getRecordValueSpecification()
	 * @see #setRecordValueSpecification(IRecordValueSpecification)
	 */
	public void nonRecursiveSetRecordValueSpecification(IRecordValueSpecification recordValueSpecification) throws TresosDBException {
		dbLoadRecordValueSpecification(false);
		
		if (m_recordValueSpecification == recordValueSpecification) {
			return;
		}
		
		final IRecordValueSpecification old = m_recordValueSpecification;
		// The old record drops this field and the new record adds it below, so both ends agree.
		if (old instanceof RecordValueSpecification) {
			((RecordValueSpecification)old).nonRecursiveRemoveField(this);
		}

		if (recordValueSpecification == null) {
			m_recordValueSpecification = null;
			
			// As with the array reference, unsetting deletes this entity's record and clears its
			// TresosDB.
			dbUnsetRecordValueSpecification(old);
			
			dbSetTresosDB(null);
		}

		m_recordValueSpecification = recordValueSpecification;

		if (m_recordValueSpecification != null) {
			if (m_recordValueSpecification instanceof RecordValueSpecification) {
				((RecordValueSpecification)m_recordValueSpecification).nonRecursiveAddField(this);
			}
			
			dbSetTresosDB(m_recordValueSpecification.dbGetTresosDB());
			
			dbSetRecordValueSpecification(m_recordValueSpecification);
		}
	}
	
	private void checkSetRecordValueSpecification(IRecordValueSpecification recordValueSpecification) throws TresosDBException {
		if (recordValueSpecification == null) {
			return;
		}
		
		// A root entity cannot be given a parent record, and a record from a different TresosDB is
		// rejected.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(3, "Cannot set parent of root entity"); //$NON-NLS-1$
		}
		
		if (dbGetTresosDB() != null && recordValueSpecification.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != recordValueSpecification.dbGetTresosDB()) {
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
			}
		}
	}
	
	protected void unsetAllRecordValueSpecification() throws TresosDBException {
		setRecordValueSpecification(null);
	}
	
	public IRecordValueSpecification getRecordValueSpecification() throws TresosDBException {
		dbLoadRecordValueSpecification(false);
		
		return m_recordValueSpecification;
	}
	
	public IRecordValueSpecification getValidRecordValueSpecification() throws TresosDBException {
		if (!isRecordValueSpecificationValid()) {
			throw newInvalidQueryException("RecordValueSpecification"); //$NON-NLS-1$
		}
		
		return getRecordValueSpecification();
	}
	
	public boolean isRecordValueSpecificationValid() throws TresosDBException {
		return getRecordValueSpecification() != null;
	}
	
	public boolean isRecordValueSpecificationOptional() {
		return true;
	}
	
	private void dbSetRecordValueSpecification(IRecordValueSpecification recordValueSpecification) throws TresosDBException {
		dbSetRecordValueSpecification(recordValueSpecification, 3);
	}
	
	private void dbSetRecordValueSpecification(IRecordValueSpecification recordValueSpecification, int ref) throws TresosDBException {
	}
	
	private void dbUnsetRecordValueSpecification(IRecordValueSpecification recordValueSpecification) throws TresosDBException {
		dbDelete();
	}
	
	protected void dbLoadRecordValueSpecification(boolean recurse) {
	    if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
	        synchronized (accessor) {
	            if (!recurse && cache.isLoaded(dbGetType(), 14)) {
	                return;
	            }
				
	            final List<String> dbLoadAttributesRecordValueSpecification = Arrays.asList(new String[] { "shortLabel" }); //$NON-NLS-1$
	            PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadRecordValueSpecification"); //$NON-NLS-1$
					
				try {
		            if (query == null) {
		                query = accessor.createPreparedStatement("AbstractValueSpecification_dbLoadRecordValueSpecification", //$NON-NLS-1$
		                        accessor.createSelectIdsFromJoin("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", "CMN2_ValueSpecification", "ID", "ValueSpecification_RecordValueSpecification_ID", dbLoadAttributesRecordValueSpecification.toArray(new String[dbLoadAttributesRecordValueSpecification.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		            }
					
	            	final List<Pair<Long, IRecordValueSpecification>> referencedIds = new ArrayList<>();
	
	            	RecordValueSpecification.dbClassLoadRecordValueSpecification(m_tresosDB, query, dbLoadAttributesRecordValueSpecification, recurse, referencedIds);
					
					// Cleared before the pass, since the loop assigns fields across all cached
					// instances and may never reach this one.
					m_recordValueSpecification = null;
					
					boolean isDbClassLoadAbstractValueSpecification = false;
					
					for (Pair<Long, IRecordValueSpecification> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						
						IValueSpecification other = (IValueSpecification)cache.getEntity(dbGetType(), id);
						
						if (other == null && !isDbClassLoadAbstractValueSpecification) {
							dbClassLoadAbstractValueSpecification(m_tresosDB, false);
							
							isDbClassLoadAbstractValueSpecification = true;
							
							other = (IValueSpecification)cache.getEntity(dbGetType(), id);
						}
						
						if (other instanceof AbstractValueSpecification) {
							final AbstractValueSpecification other_ = (AbstractValueSpecification)other;

							other_.m_recordValueSpecification = referencedId.getLast();
						}
					}
					
					// Set only on success; a failed query leaves the flag clear for a retry.
					cache.setLoaded(dbGetType(), 14);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
	        }
	    }
	}
	
	protected void dbSaveRecordValueSpecification(int ref) throws TresosDBException {
	    if (dbIsPersistent()) {
			if (m_recordValueSpecification != null) {
				dbSetRecordValueSpecification(m_recordValueSpecification, ref);
			}
		}
	}

	protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps) {
		setSwDataDefProps(swDataDefProps);
	}
	
	/**
	 * Throws ClassCastException if the stored props are an ISwDataDefProps of another class.
	 */
	protected SwDataDefProps getSwDataDefProps_() {
		dbLoadSwDataDefProps(false);
		
		return (SwDataDefProps)m_swDataDefProps;
	}
	public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		dbLoadSwDataDefProps(false);
		
		if (m_swDataDefProps == swDataDefProps) {
			return;
		}
		
		checkSetSwDataDefProps(swDataDefProps);
		
		nonRecursiveSetSwDataDefProps(swDataDefProps);
	}
	
	/**
	 * 
	 * @see #getSwDataDefProps()
	 * @see #setSwDataDefProps(ISwDataDefProps)
	 */
	public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		dbLoadSwDataDefProps(false);
		
		if (m_swDataDefProps == swDataDefProps) {
			return;
		}

		final ISwDataDefProps old = m_swDataDefProps;
		// The old props lose their invalid value before this entity is detached or relinked.
		if (old instanceof SwDataDefProps) {
			((SwDataDefProps)old).nonRecursiveSetInvalidValue(null);
		}
		
		if (swDataDefProps == null) {
			m_swDataDefProps = null;

			// Unsetting the props deletes this entity's record and clears its TresosDB.
			dbUnsetSwDataDefProps(old);
			
			dbSetTresosDB(null);
		}

		m_swDataDefProps = swDataDefProps;

		if (m_swDataDefProps != null) {
			// Same rule as for the constant specification: the props hold one invalid value. The
			// previous holder is detached before this one is linked, because the detach resets the
			// props' invalid value to null.
			if (m_swDataDefProps.getInvalidValue() instanceof AbstractValueSpecification) {
				((AbstractValueSpecification)m_swDataDefProps.getInvalidValue()).nonRecursiveSetSwDataDefProps(null);
			}
			if (m_swDataDefProps instanceof SwDataDefProps) {
				((SwDataDefProps)m_swDataDefProps).nonRecursiveSetInvalidValue(this);
			}
			
			dbSetTresosDB(m_swDataDefProps.dbGetTresosDB());
			
			dbSetSwDataDefProps(m_swDataDefProps);
		}
	}
	
	private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
		if (swDataDefProps == null) {
			return;
		}
		
		// Same rules as the other references: no parent for a root entity, and both sides must
		// share a TresosDB when both have one.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(3, "Cannot set parent of root entity"); //$NON-NLS-1$
		}
		
		if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != swDataDefProps.dbGetTresosDB()) {
				throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
			}
		}
	}
	
	protected void unsetAllSwDataDefProps() throws TresosDBException {
		setSwDataDefProps(null);
	}
	
	/**
	 * Loads the reference on demand. Returns null when none is set.
	 */
	public ISwDataDefProps getSwDataDefProps() throws TresosDBException {
		dbLoadSwDataDefProps(false);
		
		return m_swDataDefProps;
	}
}
