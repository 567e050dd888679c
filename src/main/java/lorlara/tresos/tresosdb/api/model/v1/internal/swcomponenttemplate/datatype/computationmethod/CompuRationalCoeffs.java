/*
 * Maps one rational-coefficients model element onto the SWC_CompuRationalCoeffs table. It keeps
 * three single-valued links in memory and in the database: a numerator and a denominator child of
 * type ICompuNominatorDenominator, whose rows store this object's id, and a compuScale parent.
 * Static dbClassLoad methods run queries and turn each result row into an instance held in the
 * accessor's PersistentEntityCache, one object per id. Each link is loaded lazily for all cached
 * instances of the class at once, guarded by a class-wide loaded flag in that cache, and database
 * steps synchronize on the shared DatabaseAccessor. dbSave and dbDelete open a transaction only
 * when none is already open, and the generic model* methods expose the two children while
 * reporting no references or attributes of their own.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The fields m_tresosDB, m_dbId, m_customAttributes and m_dbLoop used throughout are not declared
 * here; they come from the supertypes.
 */
public class CompuRationalCoeffs extends AbstractARObject implements IPersistentEntity, ICompuRationalCoeffs, IConstants, IModelElementNames {

	/**
	 * Default constructor
	 */
	public CompuRationalCoeffs() {
		// Builds a detached object with no database and no id; the lazy loaders below return at
		// once until it has been saved through dbSave with a TresosDB.
		super();
	}

    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface type, whereas dbGetType below returns the concrete class,
        // which is the key used for cache lookups and for the per-link loaded flags.
        return ICompuRationalCoeffs.class;
    }

    @Override
    public Class<?> dbGetType() {
        return CompuRationalCoeffs.class;
	}

	/**
	 * Binds the object to an existing row and calls dbLoad at once, so a negative id or a null
	 * tresosDB makes construction throw.
	 */
	@Deprecated
	public CompuRationalCoeffs(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Used by the row factory when an attribute list is supplied; the row and the names are handed
	 * to dbLoad(ResultSet, List).
	 */
	@Deprecated
	public CompuRationalCoeffs(TresosDB tresosDB, long id, java.sql.ResultSet result, java.util.List<String> dbLoadAttributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, dbLoadAttributes);
	}

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Skipping the unchanged case keeps repeated calls from walking the children again.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);

		// Only the two children follow the new database; the compuScale parent is left alone. The
		// fields are read directly, so a child that has not been lazily loaded yet is not updated.
		if (m_compuNumerator != null) {
			((AbstractARObject)m_compuNumerator).dbSetTresosDB(tresosDB);
		}
		if (m_compuDenominator != null) {
			((AbstractARObject)m_compuDenominator).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Loads every row of SWC_CompuRationalCoeffs. The select is built on first use and afterwards
	 * reused from the accessor under the name CompuRationalCoeffs_selectIds. The lazy link loaders
	 * call this when an owner id is missing from the cache.
	 */
	public static java.util.LinkedHashSet<ICompuRationalCoeffs> dbClassLoadCompuRationalCoeffs(TresosDB tresosDB, 
		boolean recurse
		) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement preparedStatement = accessor.getPreparedStatement("CompuRationalCoeffs_selectIds");
		if (preparedStatement == null) {
			preparedStatement = accessor.createPreparedStatement("CompuRationalCoeffs_selectIds", 
				accessor.createSelectIds("SWC_CompuRationalCoeffs", "ID", null, null));
		}
		
		
		return dbClassLoadCompuRationalCoeffs(tresosDB, preparedStatement, null, recurse);
	}
	
	public static ICompuRationalCoeffs dbClassLoadCompuRationalCoeffs(TresosDB tresosDB, 
                                                               long id,
                                                               boolean recurse
		) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this builds a fresh statement on each call instead of first
		// looking one up by name, then binds id as its only parameter.
		PreparedStatement preparedStatement = accessor.createPreparedStatement("CompuRationalCoeffs_selectClassById", 
			accessor.createSelectRowById("SWC_CompuRationalCoeffs", "ID", null, null));
		try {
			preparedStatement.setLong(1, id);
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		java.util.LinkedHashSet<ICompuRationalCoeffs> loadedClasses = dbClassLoadCompuRationalCoeffs(tresosDB, preparedStatement, null, recurse);
		// Returns the first loaded object, or null when no row matched or the query failed and the
		// set came back empty.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	public static java.util.LinkedHashSet<ICompuRationalCoeffs> dbClassLoadCompuRationalCoeffs
		(TresosDB tresosDB, 
		 PreparedStatement statement, 
		 java.util.List<String> dbLoadAttributes, 
		 boolean recurse) {
		// Same as the five-argument form without collecting owner ids.
		return dbClassLoadCompuRationalCoeffs(tresosDB, statement, dbLoadAttributes, recurse, null);
	}
	
	/**
	 * Runs statement and converts each row into a cached instance, returned in row order in a
	 * LinkedHashSet, so a repeated id yields one element. Query and SQL failures are queued on
	 * tresosDB instead of thrown, and whatever was loaded up to that point is returned.
	 */
	public static java.util.LinkedHashSet<ICompuRationalCoeffs> dbClassLoadCompuRationalCoeffs
		(TresosDB tresosDB, 
		 PreparedStatement statement, 
		 java.util.List<String> dbLoadAttributes, 
         boolean recurse,
         List<Pair<Long, ICompuRationalCoeffs>> referingIds) {
		java.util.LinkedHashSet<ICompuRationalCoeffs> classes = new java.util.LinkedHashSet<>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// lock cache during update process
			synchronized(accessor) {
				java.sql.ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e1) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
					return classes;
				}
				
				// A null result is treated like an empty one.
				if (result == null) {
					return classes;
				}
				// When referingIds is requested, the last column of each row is read as the id of
				// the entity pointing at the loaded object; with four columns, every row adds the
				// pair (getLong(4), object). Without referingIds, columns is set to -1 and never
				// read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ICompuRationalCoeffs o = dbClassLoadCreateClassCompuRationalCoeffs(tresosDB, 
									   result, dbLoadAttributes);
					// Rows whose conversion failed are skipped, so they add no pair to referingIds
					// either.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ICompuRationalCoeffs>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			// Linked objects are loaded after the locked block ends; each dbLoadReferenced call
			// takes the accessor lock again for its own queries.
			if (recurse) {
				for (ICompuRationalCoeffs o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	private static ICompuRationalCoeffs dbClassLoadCreateClassCompuRationalCoeffs(TresosDB tresosDB, 
                                                                                ResultSet result, 
                                                                                List<String> attributes
                                                                                ) throws TresosDBException {
        try {
            // Column 1 must hold the id. An object already cached for that id is returned
            // unchanged, so the row's other columns are not applied to it; otherwise a new
            // instance is created and cached, which keeps one object per id.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ICompuRationalCoeffs o = (ICompuRationalCoeffs) accessor.getPersistentEntityCache().getEntity(CompuRationalCoeffs.class, id);
            if (o == null) {
                // Both constructors end in dbLoad, so a new instance is checked for a valid id and
                // database as it is built.
                if (attributes==null) {
                    o = new CompuRationalCoeffs(tresosDB, id);
                } else {
                    o = new CompuRationalCoeffs(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            // On an SQLException the error is queued and null returned; the calling loop skips
            // such rows.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
	 * reset the cached custom attributes
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * reset the cached custom attributes
	 * 
	 * @param result
	 * @param attributes
	 * @return
	 */
    public boolean dbLoad(ResultSet result, final List<String> attributes) throws TresosDBException {
        // A negative id marks an object that has no row yet; because the deprecated constructors
        // reach this check, constructing with id -1 throws.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        // lock cache during load process;
        synchronized(accessor) {
            
            // No columns are read from result here; the only effect is to drop m_customAttributes
            // under the accessor lock, after which the method reports true.
            m_customAttributes = null;
        }
        
        
        return true;
    }

	/**
	 * load all referenced classes from db
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each loader gets recurse false, so it queries only while the class-wide loaded flag for
		// its link is unset; after the first call for any instance these calls do no database
		// work.
		dbLoadCompuNumerator(false);
		dbLoadCompuDenominator(false);
		dbLoadCompuScale(false);
	}

	/**
	 * save the current object to the db it is assigned to
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// A detached or never-saved object is skipped without any error.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		// With a null database and DB_SAVE_BOTH, an object that already has an id passes every
		// check but reaches neither the insert nor the link branch, so only an empty transaction
		// runs.
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * save the current object and its relations to the given db
	 * 
	 * @param tresosDB
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * save the current object to the db; the relations are saved as requested
	 * 
	 * @param tresosDB
	 * @param refs Bit Field specifying how referenced classes are saved/linked
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
	    // When the supertype flag m_dbLoop is set the call returns without doing anything.
	    if(m_dbLoop) {
            return;
        }
		// An object that has an id may not be written into a different TresosDB; dbDelete clears
		// the database and sets the id to -1, after which this check passes.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// For an entity that already has an id, only refs == DB_SAVE_ASSOCIATIONS (refreshing links) has work left
		// when a database is passed; refs 1 or 3 return without writing.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// From here tresosDB is the target and this object stays bound to it even if a later step
		// fails.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// modelGetParent is the compuScale link, which for an unsaved object is just the in-memory
		// field; a parent whose database differs from the target aborts the save before any
		// transaction is opened.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// An outer transaction is reused: only when none is open does this method begin, commit
		// and, in finally, roll back its own.
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// refs == DB_SAVE_ASSOCIATIONS on its own re-sends the child links of an existing row and cannot create
			// the row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// update may be needed for the previously saved objects
				dbSaveCompuNumerator(DB_SAVE_ASSOCIATIONS);// bidirectional to child
				dbSaveCompuDenominator(DB_SAVE_ASSOCIATIONS);// bidirectional to child
				// dbSaveCompuScale ends in an empty method, so this line writes nothing; the scale
				// link is not stored from this side.
				dbSaveCompuScale(DB_SAVE_ASSOCIATIONS);
			} else {
				
				if (m_dbId < 0) {
					// The insert names no columns, so the new row carries only its generated ID;
					// the statement is cached under its name after first use.
					PreparedStatement preparedStatement = accessor.getPreparedStatement("CompuRationalCoeffs_insertSingleAttributes");
					try {
						if (preparedStatement == null) {
							preparedStatement = accessor.createPreparedStatement("CompuRationalCoeffs_insertSingleAttributes", 
								accessor.createInsertRow("SWC_CompuRationalCoeffs", null, new String[] {}));
						}
						
						// Any update count other than one queues an error and returns; the finally
						// block then rolls back a transaction this call opened.
						if (accessor.executeUpdate(preparedStatement) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The new id is read back through accessor.queryId right after the insert.
						// Only then are custom attributes saved and the object cached, so a later
						// load of this id returns this same instance instead of a second one.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				
					dbSaveCustomAttributes();
	
					accessor.getPersistentEntityCache().addEntity(this);
	
					// Children are saved as entities first, which gives unsaved ones an id;
					// dbSetCompuNumerator also writes this object's id into the child's link
					// column even for DB_SAVE_ENTITY.
					dbSaveCompuNumerator(DB_SAVE_ENTITY);
					dbSaveCompuDenominator(DB_SAVE_ENTITY);
					
					// With DB_SAVE_BOTH the already-saved children are saved again with
					// DB_SAVE_ASSOCIATIONS and their link columns rewritten.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveCompuNumerator(DB_SAVE_ASSOCIATIONS);// bidirectional to child
						dbSaveCompuDenominator(DB_SAVE_ASSOCIATIONS);// bidirectional to child
						dbSaveCompuScale(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * delete the current object from the database including all childs
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Nothing to delete for an object without a row.
		if (!dbIsPersistent()) {
			return;
		}
		
		unsetAllCompuNumerator(); // Deletes object, if it is a containment
		unsetAllCompuDenominator(); // Deletes object, if it is a containment
		unsetAllCompuScale(); // Deletes object, if it is a containment
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row and outside the transaction opened below.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// delete this object
			try {
				// A TresosDBException from the delete statement is queued and the transaction
				// still committed, while an SQLException from binding the id skips the commit, is
				// queued by the outer catch, and finally rolls the transaction back.
				PreparedStatement preparedStatement = accessor.getPreparedStatement("CompuRationalCoeffs_removeSingleAttributes");
				if (preparedStatement == null) {
					preparedStatement = accessor.createPreparedStatement("CompuRationalCoeffs_removeSingleAttributes", 
						accessor.deleteRowById("SWC_CompuRationalCoeffs", "ID"));
				}
				preparedStatement.setLong(1, m_dbId);
				accessor.executeUpdate(preparedStatement);
			} catch (TresosDBException e1) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// These steps run even after a queued failure. Afterwards the object is detached, with
		// m_tresosDB null and m_dbId -1, the same state as a freshly constructed object.
		accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
		m_dbId = -1;
	}

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always the shared factory instance.
        return TresosDBFactory.getInstance();
    }

	/**
	 * Numerator child, filled by dbLoadCompuNumerator; any instance's load call may set this
	 * field, since the loader assigns the field of every owner it finds.
	 */
	private ICompuNominatorDenominator m_compuNumerator = null;
	/**
	 * Denominator child, filled the same way by dbLoadCompuDenominator.
	 */
	private ICompuNominatorDenominator m_compuDenominator = null;
	/**
	 * Parent link; null means the object has no parent, and clearing it through
	 * nonRecursiveSetCompuScale deletes this object's row.
	 */
	private ICompuScale m_compuScale = null;

	
	/**
	 * TresosDBException is unchecked, which is why this pass-through needs no throws clause.
	 */
	protected void setCompuNumerator_(ICompuNominatorDenominator compuNumerator) {
    	setCompuNumerator(compuNumerator);
	}

    /**
     * Casts to the concrete class, so a numerator of another ICompuNominatorDenominator
     * implementation throws ClassCastException.
     */
    protected CompuNominatorDenominator getCompuNumerator_() {
		dbLoadCompuNumerator(false);
		return (CompuNominatorDenominator)m_compuNumerator;
	}
	
    /**
	 * Set compuNumerator
     * 
     * @throws TresosDBException 
	 */
    @Override
    public void setCompuNumerator(ICompuNominatorDenominator compuNumerator) throws TresosDBException {
		// The lazy load runs before the identity test so the comparison uses the stored link, not
		// a field that has not been loaded.
		dbLoadCompuNumerator(false);
		if (m_compuNumerator == compuNumerator) {
			return;
		}
		// Validation runs before any state changes.
		checkSetCompuNumerator(compuNumerator);
		// This object's field is not written here: the new child's non-recursive setter is pointed
		// at this, or for null the current child is asked to drop its owner. Because equal values
		// returned above, m_compuNumerator is non-null in the null branch.
		if (compuNumerator == null) {
			((CompuNominatorDenominator)m_compuNumerator).nonRecursiveSetCompuRationalCoeffsOfCompuNumerator(null);
		} else {
			((CompuNominatorDenominator)compuNumerator).nonRecursiveSetCompuRationalCoeffsOfCompuNumerator(this);
		}
	}
	
	/**
	 * Nonrecursive set compuNumerator
     * 
     * @throws TresosDBException 
	 */
    public void nonRecursiveSetCompuNumerator(ICompuNominatorDenominator compuNumerator) throws TresosDBException {
		// Changes only this side. A new non-null child has its link column written at once when
		// this object is persistent; clearing to null changes only the field and writes nothing.
		dbLoadCompuNumerator(false);
		if (m_compuNumerator == compuNumerator) {
			return;
		}
		m_compuNumerator = compuNumerator;
		if (m_compuNumerator != null) {
		    dbSetCompuNumerator(m_compuNumerator);
		}
	}
	
	/**
	 * Check if compuNumerator can be set
     * 
     * @param compuNumerator
     * @throws TresosDBException 
	 */
    private void checkSetCompuNumerator(ICompuNominatorDenominator compuNumerator) throws TresosDBException {
		// null always passes.
		if (compuNumerator == null) {
			return;
		}
		// A child that already lives in a database but has no parent counts as a root and is
		// refused; a child from another database is refused, while an unsaved object on either
		// side passes.
		IClassEntity parent = ((IClassEntity) compuNumerator).modelGetParent();
		
		if (compuNumerator.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && compuNumerator.dbGetTresosDB() != null && dbGetTresosDB() != compuNumerator.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Delete compuNumerator object
     * 
     * @throws TresosDBException 
	 */
    protected void unsetAllCompuNumerator() throws TresosDBException {
		// Goes through setCompuNumerator, so the current child is told to drop its owner; with no
		// numerator it returns early.
		setCompuNumerator(null);
	}
	
	/**
	 * Return compuNumerator object
     * 
     * @return
     * @throws TresosDBException 
	 */
    @Override
    public ICompuNominatorDenominator getCompuNumerator() throws TresosDBException {
		// Loads the link on first access for the class, then returns the field.
		dbLoadCompuNumerator(false);
		return m_compuNumerator;
	}
	
	/**
	 * Check if compuNumerator exists
     * 
     * @return
     * @throws TresosDBException 
	 */
    @Override
    public boolean isCompuNumeratorValid() throws TresosDBException {
		dbLoadCompuNumerator(false);
		return m_compuNumerator != null;
	}
	
	/**
	 * Check if compuNumerator is optional
     * 
     * @return
	 */
    @Override
    public boolean isCompuNumeratorOptional() {
		// Constant: the numerator may be absent.
		return true;
	}

	/**
	 * Set compuNumerator
     * 
     * @param compuNumerator
     * @throws TresosDBException 
	 */
    private void dbSetCompuNumerator(ICompuNominatorDenominator compuNumerator) throws TresosDBException {
        // Uses DB_SAVE_BOTH, so an unsaved child is saved together with its own links before its
        // link column is set.
        dbSetCompuNumerator(compuNumerator, DB_SAVE_BOTH);
    }

    private void dbSetCompuNumerator(ICompuNominatorDenominator compuNumerator, int ref) throws TresosDBException {
        // Writes only when this object is persistent; otherwise the link exists only in memory
        // until dbSave writes it.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An unsaved child is saved with ref first so it has an id; an already-saved child
                // is saved again only for DB_SAVE_ASSOCIATIONS.
                if (!compuNumerator.dbIsPersistent()) {
                    ((IPersistentEntity) compuNumerator).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) compuNumerator).dbSave(m_tresosDB, ref);
                }
                long otherId = (compuNumerator.dbGetId());
                PreparedStatement query = accessor.getPreparedStatement("CompuRationalCoeffs_dbSetCompuNumerator");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CompuRationalCoeffs_dbSetCompuNumerator",
                                accessor.createUpdateRow("SWC_CompuNominatorDenominator", "ID", null,
                                        new String[] { "CompuNominatorDenominator_CompuRationalCoeffsOfCompuNumerator_ID"}));
                    }
                    // Bound with this object's id first and the child's id second, matching the
                    // one link column and the ID key given to createUpdateRow. Failures are
                    // queued, not thrown.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
					dbExecuteUpdate(query);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

	/**
	 * Load compuNumerator object from database
     * 
     * @param recurse
	 */
    protected void dbLoadCompuNumerator(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized(accessor) {
			// Loads the numerator links of all CompuRationalCoeffs in one query, using loaded-flag
			// slot 0 of the class; with recurse false it queries only while that flag is unset.
			if (recurse || !cache.isLoaded(dbGetType(), 0)) {
				// No attribute columns are requested, and the same empty list is passed to the row
				// loader.
				final List<String> dbLoadAttributes = Arrays.asList(
				);
				PreparedStatement query = accessor.getPreparedStatement("CompuRationalCoeffs_dbLoadCompuNumerator");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CompuRationalCoeffs_dbLoadCompuNumerator",
							accessor.createSelectRow("SWC_CompuNominatorDenominator", "ID", null, 
								"CompuNominatorDenominator_CompuRationalCoeffsOfCompuNumerator_ID", 
								dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
					}
					// Each pair holds the owner id read from the row's last column and the loaded
					// child.
					List<Pair<Long, ICompuNominatorDenominator>> referencedIds = new ArrayList<Pair<Long, ICompuNominatorDenominator>>();
					// load elements from db with recursion flag
					CompuNominatorDenominator.dbClassLoadCompuNominatorDenominator(
							m_tresosDB, 
							query,
							dbLoadAttributes, 
							recurse,
							referencedIds);
							
					// Only this instance's field is cleared first; every owner found in the pairs
					// then gets its field set. Example: pairs (7, A) and (9, B) give instance 7
					// numerator A and instance 9 numerator B; if 9 is not cached, all
					// CompuRationalCoeffs rows are loaded once and 9 is looked up again.
					m_compuNumerator = null;
					boolean isDbClassLoadCompuRationalCoeffs = false;
					for (Pair<Long, ICompuNominatorDenominator> referencedId : referencedIds) {
						long id = (Long) referencedId.getFirst();
						ICompuRationalCoeffs other = (ICompuRationalCoeffs) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadCompuRationalCoeffs) {
							dbClassLoadCompuRationalCoeffs(m_tresosDB, false);
							isDbClassLoadCompuRationalCoeffs = true;
							other = (ICompuRationalCoeffs) cache.getEntity(dbGetType(), id);
						}
						// The instanceof test also skips an owner still missing after the full
						// load.
						if (other instanceof CompuRationalCoeffs) {
							((CompuRationalCoeffs) other).m_compuNumerator = (ICompuNominatorDenominator) referencedId.getLast();
						}
					}
					// Set only when no TresosDBException escaped, so a failed load is tried again
					// on the next access.
					cache.setLoaded(dbGetType(), 0);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Save compuNumerator object to database
     * 
     * @param ref
     * @throws TresosDBException 
	 */
    protected void dbSaveCompuNumerator(int ref) throws TresosDBException {
		// Skips an unsaved object or an empty link; otherwise rewrites the child's link column
		// with ref.
		if (!dbIsPersistent() || m_compuNumerator == null) {
			return;
		}
		dbSetCompuNumerator(m_compuNumerator, ref);
	}

	
	protected void setCompuDenominator_(ICompuNominatorDenominator compuDenominator) {
    	setCompuDenominator(compuDenominator);
	}

    /**
     * Same ClassCastException rule as getCompuNumerator_.
     */
    protected CompuNominatorDenominator getCompuDenominator_() {
		dbLoadCompuDenominator(false);
		return (CompuNominatorDenominator)m_compuDenominator;
	}
	
    /**
	 * Set compuDenominator
     * 
     * @throws TresosDBException 
	 */
    @Override
    public void setCompuDenominator(ICompuNominatorDenominator compuDenominator) throws TresosDBException {
		// Loads before comparing, as for the numerator.
		dbLoadCompuDenominator(false);
		if (m_compuDenominator == compuDenominator) {
			return;
		}
		checkSetCompuDenominator(compuDenominator);
		// As with the numerator, the child's setter does the work; the null branch runs only when
		// a denominator is currently set.
		if (compuDenominator == null) {
			((CompuNominatorDenominator)m_compuDenominator).nonRecursiveSetCompuRationalCoeffsOfCompuDenominator(null);
		} else {
			((CompuNominatorDenominator)compuDenominator).nonRecursiveSetCompuRationalCoeffsOfCompuDenominator(this);
		}
	}
	
	/**
	 * Nonrecursive set compuDenominator
     * 
     * @throws TresosDBException 
	 */
    public void nonRecursiveSetCompuDenominator(ICompuNominatorDenominator compuDenominator) throws TresosDBException {
		// Changes only this side; a null value writes nothing to the database.
		dbLoadCompuDenominator(false);
		if (m_compuDenominator == compuDenominator) {
			return;
		}
		m_compuDenominator = compuDenominator;
		if (m_compuDenominator != null) {
		    dbSetCompuDenominator(m_compuDenominator);
		}
	}
	
	/**
	 * Check if compuDenominator can be set
     * 
     * @param compuDenominator
     * @throws TresosDBException 
	 */
    private void checkSetCompuDenominator(ICompuNominatorDenominator compuDenominator) throws TresosDBException {
		// Same root and cross-database rules as the numerator check.
		if (compuDenominator == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) compuDenominator).modelGetParent();
		
		if (compuDenominator.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && compuDenominator.dbGetTresosDB() != null && dbGetTresosDB() != compuDenominator.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Delete compuDenominator object
     * 
     * @throws TresosDBException 
	 */
    protected void unsetAllCompuDenominator() throws TresosDBException {
		// Asks the current denominator, if any, to drop its owner.
		setCompuDenominator(null);
	}
	
	/**
	 * Return compuDenominator object
     * 
     * @return
     * @throws TresosDBException 
	 */
    @Override
    public ICompuNominatorDenominator getCompuDenominator() throws TresosDBException {
		// Loads the link on first access for the class.
		dbLoadCompuDenominator(false);
		return m_compuDenominator;
	}
	
	/**
	 * Check if compuDenominator exists
     * 
     * @return
     * @throws TresosDBException 
	 */
    @Override
    public boolean isCompuDenominatorValid() throws TresosDBException {
		dbLoadCompuDenominator(false);
		return m_compuDenominator != null;
	}
	
	/**
	 * Check if compuDenominator is optional
     * 
     * @return
	 */
    @Override
    public boolean isCompuDenominatorOptional() {
		// Constant: the denominator may be absent.
		return true;
	}

	/**
	 * Set compuDenominator
     * 
     * @param compuDenominator
     * @throws TresosDBException 
	 */
    private void dbSetCompuDenominator(ICompuNominatorDenominator compuDenominator) throws TresosDBException {
        // DB_SAVE_BOTH makes an unsaved child save its own links too.
        dbSetCompuDenominator(compuDenominator, DB_SAVE_BOTH);
    }

    private void dbSetCompuDenominator(ICompuNominatorDenominator compuDenominator, int ref) throws TresosDBException {
        // Writes only for a persistent owner; the child's link column
        // CompuNominatorDenominator_CompuRationalCoeffsOfCompuDenominator_ID receives this
        // object's id.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!compuDenominator.dbIsPersistent()) {
                    ((IPersistentEntity) compuDenominator).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) compuDenominator).dbSave(m_tresosDB, ref);
                }
                long otherId = (compuDenominator.dbGetId());
                PreparedStatement query = accessor.getPreparedStatement("CompuRationalCoeffs_dbSetCompuDenominator");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("CompuRationalCoeffs_dbSetCompuDenominator",
                                accessor.createUpdateRow("SWC_CompuNominatorDenominator", "ID", null,
                                        new String[] { "CompuNominatorDenominator_CompuRationalCoeffsOfCompuDenominator_ID"}));
                    }
                    // Same binding order as the numerator update: this id, then the child row's
                    // ID.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
					dbExecuteUpdate(query);
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

	/**
	 * Load compuDenominator object from database
     * 
     * @param recurse
	 */
    protected void dbLoadCompuDenominator(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized(accessor) {
			// Uses loaded-flag slot 1, shared by all instances of the class.
			if (recurse || !cache.isLoaded(dbGetType(), 1)) {
				final List<String> dbLoadAttributes = Arrays.asList(
				);
				PreparedStatement query = accessor.getPreparedStatement("CompuRationalCoeffs_dbLoadCompuDenominator");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("CompuRationalCoeffs_dbLoadCompuDenominator",
							accessor.createSelectRow("SWC_CompuNominatorDenominator", "ID", null, 
								"CompuNominatorDenominator_CompuRationalCoeffsOfCompuDenominator_ID", 
								dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
					}
					List<Pair<Long, ICompuNominatorDenominator>> referencedIds = new ArrayList<Pair<Long, ICompuNominatorDenominator>>();
					// load elements from db with recursion flag
					CompuNominatorDenominator.dbClassLoadCompuNominatorDenominator(
							m_tresosDB, 
							query,
							dbLoadAttributes, 
							recurse,
							referencedIds);
							
					// Redistributes the loaded denominators to their owners exactly as the
					// numerator loader does, loading all coefficient rows at most once if an owner
					// is missing.
					m_compuDenominator = null;
					boolean isDbClassLoadCompuRationalCoeffs = false;
					for (Pair<Long, ICompuNominatorDenominator> referencedId : referencedIds) {
						long id = (Long) referencedId.getFirst();
						ICompuRationalCoeffs other = (ICompuRationalCoeffs) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadCompuRationalCoeffs) {
							dbClassLoadCompuRationalCoeffs(m_tresosDB, false);
							isDbClassLoadCompuRationalCoeffs = true;
							other = (ICompuRationalCoeffs) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof CompuRationalCoeffs) {
							((CompuRationalCoeffs) other).m_compuDenominator = (ICompuNominatorDenominator) referencedId.getLast();
						}
					}
					// Left unset when a TresosDBException escaped, so the query runs again on next
					// access.
					cache.setLoaded(dbGetType(), 1);

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Save compuDenominator object to database
     * 
     * @param ref
     * @throws TresosDBException 
	 */
    protected void dbSaveCompuDenominator(int ref) throws TresosDBException {
		// Skips an unsaved object or an empty link.
		if (!dbIsPersistent() || m_compuDenominator == null) {
			return;
		}
		dbSetCompuDenominator(m_compuDenominator, ref);
	}

	
	protected void setCompuScale_(ICompuScale compuScale) {
    	setCompuScale(compuScale);
	}

    /**
     * Casts to CompuScale, so another ICompuScale implementation throws ClassCastException.
     */
    protected CompuScale getCompuScale_() {
		dbLoadCompuScale(false);
		return (CompuScale)m_compuScale;
	}
	
    /**
	 * Set compuScale
     * 
     * @throws TresosDBException 
	 */
    @Override
    public void setCompuScale(ICompuScale compuScale) throws TresosDBException {
		// Unlike the child setters, this side does the work itself through
		// nonRecursiveSetCompuScale after the checks.
		dbLoadCompuScale(false);
		if (m_compuScale == compuScale) {
			return;
		}
		checkSetCompuScale(compuScale);
		nonRecursiveSetCompuScale(compuScale);
	}
	
	/**
	 * Nonrecursive set compuScale
     * 
     * @throws TresosDBException 
	 */
    public void nonRecursiveSetCompuScale(ICompuScale compuScale) throws TresosDBException {
		dbLoadCompuScale(false);
		if (m_compuScale == compuScale) {
			return;
		}
		// The old scale is told first to forget this object.
		ICompuScale old = m_compuScale;
		if (old instanceof CompuScale) {
			((CompuScale)old).nonRecursiveSetCompuRationalCoeffs(null);
		}
		// Clearing the parent deletes this object: dbUnsetCompuScale calls dbDelete, which for a
		// persistent object runs unsetAllCompuScale again (a no-op now that the field is null),
		// deletes the row and detaches the object, so the following dbSetTresosDB finds nothing to
		// change. For an unsaved object dbDelete returns at once and dbSetTresosDB clears the
		// binding of this object and its children.
		if (compuScale == null) {
			m_compuScale = null;
			dbUnsetCompuScale(old);
			this.dbSetTresosDB(null);
		}
		m_compuScale = compuScale;
		if (m_compuScale != null) {
			// A scale holds one coefficients object: whatever object it held before is made to
			// drop it, and that object's own null branch deletes it from the database if it was
			// persistent.
			if (m_compuScale.getCompuRationalCoeffs() instanceof CompuRationalCoeffs) {
				((CompuRationalCoeffs)m_compuScale.getCompuRationalCoeffs()).nonRecursiveSetCompuScale(null);
			}
		    // The scale is then pointed at this, and this object, with its children, moves into
		    // the scale's database.
		    if (m_compuScale instanceof CompuScale) {
		    	((CompuScale)m_compuScale).nonRecursiveSetCompuRationalCoeffs(this);
		    }
			this.dbSetTresosDB(m_compuScale.dbGetTresosDB());
		    // dbSetCompuScale has an empty body, so no link is written from this side.
		    dbSetCompuScale(m_compuScale);
		}
	}
	
	/**
	 * Check if compuScale can be set
     * 
     * @param compuScale
     * @throws TresosDBException 
	 */
    private void checkSetCompuScale(ICompuScale compuScale) throws TresosDBException {
		// null passes.
		if (compuScale == null) {
			return;
		}
		// A persistent object with no parent is a root and may not be given one; the database test
		// matches the one in the child checks.
		if (this.dbGetTresosDB() != null && this.modelHasParent() == false) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (this.dbGetTresosDB() != null && compuScale.dbGetTresosDB() != null && this.dbGetTresosDB() != compuScale.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Delete compuScale object
     * 
     * @throws TresosDBException 
	 */
    protected void unsetAllCompuScale() throws TresosDBException {
		// Clearing the parent ends in dbDelete, so calling this from dbDelete re-enters it; the
		// second persistence check in dbDelete handles that case.
		setCompuScale(null);
	}
	
	/**
	 * Return compuScale object
     * 
     * @return
     * @throws TresosDBException 
	 */
    @Override
    public ICompuScale getCompuScale() throws TresosDBException {
		// Loads the link on first access for the class.
		dbLoadCompuScale(false);
		return m_compuScale;
	}
	
	/**
	 * Check if compuScale exists
     * 
     * @return
     * @throws TresosDBException 
	 */
    @Override
    public boolean isCompuScaleValid() throws TresosDBException {
		dbLoadCompuScale(false);
		return m_compuScale != null;
	}
	
	/**
	 * Check if compuScale is optional
     * 
     * @return
	 */
    @Override
    public boolean isCompuScaleOptional() {
		// Constant: the scale may be absent.
		return true;
	}


	/**
	 * Set compuScale
     * @see setCompuScale
     * 
     * @param compuScale
     * @throws TresosDBException 
	 */
    private void dbSetCompuScale(ICompuScale compuScale) throws TresosDBException {
		// Delegates with DB_SAVE_BOTH to the empty overload below.
		dbSetCompuScale(compuScale, DB_SAVE_BOTH);
	}

	/**
	 * Set compuScale; the link is stored on the parent side, so nothing is written here
     * @see setCompuScale
     * 
     * @param compuScale
     * @param ref
     * @throws TresosDBException 
	 */
    private void dbSetCompuScale(ICompuScale compuScale, int ref) throws TresosDBException {
	}
	/**
	 * @param compuScale
	 */
	private void dbUnsetCompuScale(final ICompuScale compuScale) {
		// delete this object, as it is contained in the removed compuScale
		dbDelete();	
	}


	/**
	 * Load compuScale object from database
     * 
     * @param recurse
     * @throws TresosDBException 
	 */
    protected void dbLoadCompuScale(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized(accessor) {
			// Uses loaded-flag slot 2, shared by all instances of the class.
			if (recurse || !cache.isLoaded(dbGetType(), 2)) {
				// These scale attributes are passed, together with the query, to the CompuScale
				// row loader.
				final List<String> dbLoadAttributes = Arrays.asList(
					"shortLabel",
					"lowerLimit",
					"lowerLimitIntervalType",
					"upperLimit",
					"upperLimitIntervalType"
				);
				PreparedStatement query = accessor.getPreparedStatement("CompuRationalCoeffs_dbLoadCompuScale");
				try {
					if (query == null) {
						// The join is built from SWC_CompuScale and SWC_CompuRationalCoeffs over
						// the column CompuRationalCoeffs_CompuScale_ID, and is cached under its
						// name after first use.
						query = accessor.createPreparedStatement("CompuRationalCoeffs_dbLoadCompuScale",
							accessor.createSelectIdsFromJoin("SWC_CompuScale", "ID", null,
								"SWC_CompuRationalCoeffs", "ID", "CompuRationalCoeffs_CompuScale_ID",
								dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
					}
					List<Pair<Long, ICompuScale>> referencedIds = new ArrayList<Pair<Long, ICompuScale>>();
					// load elements from db with recursion flag
					CompuScale.dbClassLoadCompuScale(
						m_tresosDB, 
						query, 
						dbLoadAttributes,
						recurse, 
						referencedIds);
					// Same redistribution as for the children: the first value of each pair is
					// looked up as a CompuRationalCoeffs id, and that instance's scale field is
					// set.
					m_compuScale = null;
					boolean isDbClassLoadCompuRationalCoeffs = false;
					for (Pair<Long, ICompuScale> referencedId : referencedIds) {
						long id = (Long) referencedId.getFirst();
						ICompuRationalCoeffs other = (ICompuRationalCoeffs) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadCompuRationalCoeffs) {
							dbClassLoadCompuRationalCoeffs(m_tresosDB, false);
							isDbClassLoadCompuRationalCoeffs = true;
							other = (ICompuRationalCoeffs) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof CompuRationalCoeffs) {
							((CompuRationalCoeffs) other).m_compuScale = (ICompuScale) referencedId.getLast();
						}
					}
					// Not reached when a TresosDBException was caught, so a failed load is tried
					// again.
					cache.setLoaded(dbGetType(), 2);
					
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Save compuScale object to database
     * 
     * @param ref
     * @throws TresosDBException 
	 */
    protected void dbSaveCompuScale(int ref) throws TresosDBException {
		// Ends in the empty dbSetCompuScale overload, so it writes nothing.
		if (!dbIsPersistent() || m_compuScale == null) {
			return;
		}
		dbSetCompuScale(m_compuScale, ref);
	}


	/**
	 * Return the possible parent types
     * 
     * @return
	 */
    public static List<Class<? extends IEntity>> getParentTypes() {
		// A fixed-size list built on each call; it names five interface types, while
		// modelGetParent reads only the compuScale link.
		return Arrays.asList(
			IARPackage.class, 
			IAUTOSAR.class, 
			ICompu.class, 
			ICompuMethod.class, 
			ICompuScale.class); 
	}

	/**
	 * Return the only parent 
     * 
     * @return
     * @throws TresosDBException 
	 */
    @Override
    public IClassEntity modelGetParent() {
	    IClassEntity parent = null;
	    // The parent is the compuScale link, loaded lazily; null marks a root object.
	    parent = (IClassEntity) getCompuScale();
	    if (parent != null) {
	        return parent;
	    }
	    return null;
	}
	
	/**
	 * Return true if parent exists
     * 
     * @return
     * @throws TresosDBException 
	 */
    public boolean modelHasParent() {
		// Triggers the same lazy scale load as modelGetParent.
		return modelGetParent() != null;
	}

	/**
	 * Creates new instance of this class
     * 
     * @return
	 */
    @Override
    public IClassEntity newInstance() {
		// Returns a detached object with no database or id.
		return new CompuRationalCoeffs();
	}

	/**
	 * Returns the name of a child/reference if called as parent of entity. 
     * 
     * @param entity
     * @return
	 */
    @Override
    public String modelGetName(IClassEntity entity) {
		String result = null;
		// Compared by identity with the current children; the numerator is tested first, so an
		// object that is both is named compuNumerator. Anything else, including the scale, yields
		// null.
		if ((entity instanceof ICompuNominatorDenominator) && (getCompuNumerator() == entity)) {
			return "compuNumerator";
		}
		if ((entity instanceof ICompuNominatorDenominator) && (getCompuDenominator() == entity)) {
			return "compuDenominator";
		}
		return result;
	}
	
	/**
	 * Return true if entity can have childs
     * 
     * @return
	 */
    public boolean modelAcceptsChilds() {
		return true;
	}

    /**
     * Built on the first call and then shared by all instances; it is wrapped unmodifiable so
     * callers cannot change it.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("compuNumerator", "compuDenominator");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Return all childs
     * 
     * @return
     * @throws TresosDBException 
	 */
    @Override
    public List<IClassEntity> modelGetChilds() {
		// Numerator before denominator; absent children are left out and the scale is not a child,
		// so the list has zero to two elements.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity compuNumerator = (IClassEntity) getCompuNumerator();
		if (compuNumerator != null) {
			results.add(compuNumerator);
		}
		IClassEntity compuDenominator = (IClassEntity) getCompuDenominator();
		if (compuDenominator != null) {
			results.add(compuDenominator);
		}
		return results;
	}

	/**
	 * Return children for name
     * 
     * @param name
     * @return
     * @throws TresosDBException 
	 */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A switch on a null String throws NullPointerException; any name other than the two
		// children throws TresosDBException with CODE_INVALID_TYPE.
		switch(name) {
		case "compuNumerator":
		{
			IClassEntity compuNumerator = (IClassEntity) getCompuNumerator();
			if (compuNumerator != null) {
				results.add(compuNumerator);
			}
			break;
		}
		case "compuDenominator":
		{
			IClassEntity compuDenominator = (IClassEntity) getCompuDenominator();
			if (compuDenominator != null) {
				results.add(compuDenominator);
			}
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Add child object for name
     * 
     * @param name
     * @param child
     * @throws TresosDBException 
	 */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "compuNumerator":
			// Type is checked before the setter; an existing numerator is replaced through
			// setCompuNumerator, which also runs its validation.
			if (child instanceof ICompuNominatorDenominator == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuNominatorDenominator.class.getSimpleName());
			}
			this.setCompuNumerator((ICompuNominatorDenominator) child);
			break;
		case "compuDenominator":
			if (child instanceof ICompuNominatorDenominator == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuNominatorDenominator.class.getSimpleName());
			}
			// Replaces any existing denominator through its setter.
			this.setCompuDenominator((ICompuNominatorDenominator) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Remove the child given by name
     * 
     * @param name
     * @param child
     * @throws TresosDBException 
	 */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		case "compuNumerator":
			// child is only type-checked; the current numerator is cleared whether or not it is
			// the object passed in.
			if (child instanceof ICompuNominatorDenominator == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuNominatorDenominator.class.getSimpleName());
			}
			this.setCompuNumerator(null);
			break;
		case "compuDenominator":
			if (child instanceof ICompuNominatorDenominator == false) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuNominatorDenominator.class.getSimpleName());
			}
			// Likewise clears whatever denominator is set, regardless of which object was passed.
			this.setCompuDenominator(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Return true if the value for the given name is an single value
     * 
     * @param name
     * @return
     * @throws TresosDBException 
	 */
    @Override
    public boolean modelIsSingleValueChild(String name) {
		// Both children hold at most one value.
		switch(name) {
		case "compuNumerator":
			return true;
		case "compuDenominator":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Return true if object for name is split-able
     * 
     * @param name
     * @return
     * @throws TresosDBException 
	 */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
		// Neither child is split-able.
		switch(name) {
		case "compuNumerator":
			return false;
		case "compuDenominator":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Return true if objects for given name are ordered
     * 
     * @param name
     * @return
     * @throws TresosDBException 
	 */
    @Override
    public boolean modelIsChildOrdered(String name) {
		// Neither child is ordered.
		switch(name) {
		case "compuNumerator":
			return false;
		case "compuDenominator":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Sort ordered objects for given name
     * 
     * @param name
     * @param comparator
	 */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		// Since neither child is ordered, every branch throws.
		switch(name) {
		case "compuNumerator":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "compuDenominator":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Return type of the objects for given name 
     * 
     * @param name
     * @return
     * @throws TresosDBException 
	 */
    public Class<?> modelGetChildType(String name) {
		// Both children share the same element type.
		switch(name) {
		case "compuNumerator":
			return ICompuNominatorDenominator.class;
		case "compuDenominator":
			return ICompuNominatorDenominator.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Return the names of associated references
     * 
     * @return
	 */
    @Override
    public List<String> modelGetReferenceNames() {
		// No association references exist: the name list is empty, the no-argument getter returns
		// a new empty list, and every method taking a reference name throws.
		return Collections.emptyList();
	}

	/**
	 * Return all associated references
     * 
     * @return
	 */
    public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Return associated references for name
     * 
     * @param name
     * @return
     * @throws TresosDBException 
	 */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
		// Throws for any name, since no reference names exist.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
	 * Return true if object for name is split-able
     * 
     * @param name
     * @return
     * @throws TresosDBException 
	 */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
		// Only a default branch, so any name throws.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Return true if object for name is splitted in AUTOSAR
     * 
     * @param name
     * @return
     * @throws TresosDBException 
	 */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Return true if objects for given name are ordered
     * 
     * @param name
     * @return
     * @throws TresosDBException 
	 */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Sort ordered objects for given name
     * 
     * @param name
     * @param comparator
	 */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Add reference for given name
     * 
     * @param name
     * @param ref
     * @throws TresosDBException 
	 */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
		// No associations, so adding under any name throws.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Remove reference given by name and element
     * 
     * @param name
     * @param ref
     * @throws TresosDBException 
	 */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
		// Removing under any name throws as well.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Return true if the value for the given name is an single value
     * 
     * @param name
     * @return
     * @throws TresosDBException 
	 */
    @Override
    public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Return type of the objects for given name 
     * 
     * @param name
     * @return
     * @throws TresosDBException 
	 */
    public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	
	/**
	 * Return the names of attributes
     * 
     * @return
	 */
    @Override
    public List<String> modelGetAttributeNames() {
		// No attributes of its own: the name list is empty and every per-name attribute method
		// throws; custom attributes are handled through the definitions at the end instead.
		return Collections.emptyList();
	}

	/**
	 * Return values for the given name
     * 
     * @param name
     * @return
     * @throws TresosDBException 
	 */
    @Override
    public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	
	/**
	 * Return all attributes
     * 
     * @return
	 */
    public List<Object> modelGetAttributes() {
		// A new empty list on each call.
		return new LinkedList<Object>();
	}

	
	/**
	 * Add attribute for given name
     * 
     * @param name
     * @param value
     * @throws TresosDBException 
	 */
    @Override
    public void modelAddAttribute(String name, Object value) {
		// Any attribute name throws.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Remove attribute given by name and value
     * 
     * @param name
     * @param value
     * @throws TresosDBException 
	 */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Return true if the value for the given name is an single value
     * 
     * @param name
     * @return
     * @throws TresosDBException 
	 */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Return type of the objects for given name 
     * 
     * @param name
     * @return
     * @throws TresosDBException 
	 */
    public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    	// An AbstractVerifier checks this object and, when recursive, both children in turn; the
    	// scale parent is not visited.
    	if (verifier instanceof AbstractVerifier) {
    		((AbstractVerifier)verifier).verifyCompuRationalCoeffs(this, status);
    		if (recursive) {
				if (getCompuNumerator() != null) {
					getCompuNumerator().verify(verifier, true, status);
				}
				if (getCompuDenominator() != null) {
					getCompuDenominator().verify(verifier, true, status);
        		}
            }
    	} else if (verifier == null) {
			// A null verifier is reported as missing and any other verifier type as incompatible,
			// each only when status is non-null.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuRationalCoeffs"));
			}
        } else
    		if (status != null) {
    			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuRationalCoeffs"));
    		}
    }
   
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up in AttributeDefinitionRegistry by the factory's model type and
        // the fixed entity name CompuRationalCoeffs.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CompuRationalCoeffs");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Single-definition lookup with the same model type and entity name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CompuRationalCoeffs", attributeName);
    }
}
