/*
 * Maps rational coefficients (an optional numerator and denominator child) onto database rows and
 * keeps those rows, the in-memory fields and the shared entity cache in step. Static dbClassLoad
 * methods run a query, reuse cached instances or build new ones, and can return the owning id of
 * each row so that callers can wire up relations. Each relation (numerator, denominator, parent
 * compu scale) is loaded lazily by one batched query that fills the field of every cached
 * instance, guarded by a per-type loaded flag in the cache. Setters validate the value, link both
 * sides, and write foreign keys when this entity is persistent. dbSave inserts the row and its
 * children inside a transaction that it opens only if none is active.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Rational coefficients of a compu method.
 * </p>
 */
public class CompuRationalCoeffs extends AbstractARObject implements IPersistentEntity, ICompuRationalCoeffs, IConstants, IModelElementNames
{
    /**
     * Empty default constructor, required because of inheritance.
     */
    public CompuRationalCoeffs() {}

    /**
     * Returns the public interface type, while dbGetType below returns the implementation class
     * that the cache and the loaded flags use as their key.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return ICompuRationalCoeffs.class;
    }
    /**
     * Used as the cache key in every cache lookup and in isLoaded/setLoaded, so it must stay the
     * concrete class for cached instances to be found.
     */
    @Override
	public Class<?> dbGetType()
	{
		return CompuRationalCoeffs.class;
	}
    

    /**
     * Load obj in tresosDB with id
     */
    @Deprecated
	public CompuRationalCoeffs(TresosDB tresosDB, long id) {
	    // Both fields are set before dbLoad runs, because dbLoad throws when the id is negative or
	    // the database is null.
	    m_tresosDB = tresosDB;
	    m_dbId = id;
	    dbLoad();
	}

    /**
     * Load obj in tresosDB with id from result set
     */
    @Deprecated
	public CompuRationalCoeffs(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
	    // The result set and attribute list go to dbLoad, which here only clears the custom
	    // attributes and does not read columns from the row.
	    m_tresosDB = tresosDB;
	    m_dbId = id;
	    dbLoad(result,attributes);
	}

    /**
     * Moves this entity and its numerator and denominator children to the given database; the
     * compu scale parent is not touched here.
     */
    @Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Stops repeated propagation when the database is already set, which also ends the call at
		// once when a child leads back to this entity.
		if(m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
		AbstractARObject p = null;
		
        // Each child is cast to AbstractARObject, so both children must extend that class for the
        // propagation to work.
        if (m_compuNumerator != null)
        {
        	p = (AbstractARObject) m_compuNumerator;
            p.dbSetTresosDB(tresosDB);
        }
        if (m_compuDenominator != null)
        {
        	p = (AbstractARObject) m_compuDenominator;
            p.dbSetTresosDB(tresosDB);
        }
	}

    /**
     * Loads every row of SWC2_CompuRationalCoeffs by id and returns cached instances where they
     * already exist.
     */
    public static LinkedHashSet<ICompuRationalCoeffs> dbClassLoadCompuRationalCoeffs(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
        DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
        PreparedStatement ps = dba.getPreparedStatement("CompuRationalCoeffs_selectIds");
        if (ps == null) {
            // The statement is registered under a fixed name, so later calls reuse it through
            // getPreparedStatement instead of building new SQL.
            ps = dba.createPreparedStatement("CompuRationalCoeffs_selectIds", dba.createSelectIds("SWC2_CompuRationalCoeffs", "ID", null, null));
        }
        return dbClassLoadCompuRationalCoeffs(tresosDB, ps, null, recurse);
    }
    
    /**
     * Loads a single entity by id and returns null when no row matches or the id could not be
     * bound, with the error queued rather than thrown.
     */
    public static ICompuRationalCoeffs dbClassLoadCompuRationalCoeffs(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException{
	    DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
	    // Unlike the all-ids loader, this always creates the statement again instead of first
	    // asking for a cached one.
	    PreparedStatement ps = dba.createPreparedStatement("CompuRationalCoeffs_selectClassById", dba.createSelectRowById("SWC2_CompuRationalCoeffs", "ID", null, null));
	    try {
		    ps.setLong(1, id);
	    } catch (SQLException e) {
		    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		    return null;
	    }
	    LinkedHashSet<ICompuRationalCoeffs> o = dbClassLoadCompuRationalCoeffs(tresosDB, ps, null, recurse);
	    // The set keeps insertion order, so with one matching row its only element is returned; an
	    // empty set gives null.
	    return(o != null && o.size() > 0)? o.iterator().next() : null;
    }
    
    /**
     * Shortcut that passes no list for owner ids, so the last-column lookup in the full overload
     * is skipped.
     */
    public static LinkedHashSet<ICompuRationalCoeffs> dbClassLoadCompuRationalCoeffs(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse) {
        return dbClassLoadCompuRationalCoeffs(tresosDB,statement,attributes,recurse,null);
    }

	/**
	 * Runs the query and turns each row into a cached entity; when referingIds is given, it pairs
	 * each entity with the value of the row's last column, which relation loaders use as the
	 * owning id. SQL and query errors are queued on the database and the set built so far is
	 * returned.
	 */
	public static LinkedHashSet<ICompuRationalCoeffs> dbClassLoadCompuRationalCoeffs(final TresosDB tresosDB, final PreparedStatement ps, final List<String> attributes, boolean recurse, List<Pair<Long,ICompuRationalCoeffs>> referingIds) {
        LinkedHashSet<ICompuRationalCoeffs> classes = new LinkedHashSet<ICompuRationalCoeffs>();
        try {
            DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
            // Holds the accessor lock while the result set is read so that no other thread uses
            // the shared statements and cache in between.
            synchronized (dba) {
                ResultSet result = null;
                try {
                    result = dba.executeQuery(ps);
                } catch (TresosDBException e) {
                	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                	// A failed query yields an empty set, not an exception, so callers cannot tell
                	// an error from an empty table without checking the queued errors.
                	return classes;
                }
                if (result == null) {
                	return classes;
                }
                // The column count is fetched only when owner ids are wanted; -1 marks that no
                // such lookup happens.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // Rows whose id cannot be read yield null and are skipped; duplicates collapse
                    // because the set holds the cached instance.
                    ICompuRationalCoeffs o = dbClassLoadCreateClassCompuRationalCoeffs(tresosDB,result,attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                    	// Reads the last column of the row as the owning id, for example column 3
                    	// when the query returns three columns.
                    	referingIds.add(new Pair<Long,ICompuRationalCoeffs>(new Long(result.getLong(columns)),o));
                    }
                }
                // The result set is closed inside the lock; if an SQLException occurs earlier, the
                // catch below queues it and the close is skipped.
                result.close();
            }
            // Referenced relations are loaded after the lock is released, one entity at a time,
            // which may trigger further batched queries.
            if (recurse) {
            	for (ICompuRationalCoeffs o : classes) {
            		((IPersistentEntity)o).dbLoadReferenced();
            	}
            }
        } catch (SQLException e) {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Returns the cached entity for the id in the first column, or builds one and adds it to the
     * cache so that later loads return the same object.
     */
    private static ICompuRationalCoeffs dbClassLoadCreateClassCompuRationalCoeffs(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
        try {
        	final long id = result.getLong(1);
        	final DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
        	// Looking up the cache first keeps one Java object per database id, which the identity
        	// checks in the setters depend on.
        	ICompuRationalCoeffs o = (ICompuRationalCoeffs) dba.getPersistentEntityCache().getEntity(CompuRationalCoeffs.class, id);
     		if (o == null) {
				// A null attribute list selects the id-only constructor; otherwise the row-based
				// constructor receives the current row.
				if (attributes == null) {
     				o = new CompuRationalCoeffs(tresosDB, id);
				} else {
     				o = new CompuRationalCoeffs(tresosDB, id, result, attributes);
				}
				// Adding the new entity straight away means the relation loaders below can find it
				// by id with cache.getEntity.
				dba.getPersistentEntityCache().addEntity((IPersistentEntity)o);
     		}
     		return  o;
        }catch (SQLException e) {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        	return null;
       }
    }

    /**
     * Loading without a result set, which here only clears the custom attributes after the checks.
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null,null);
    }

    public boolean dbLoad(final java.sql.ResultSet result, final List<String> parameters) throws TresosDBException
    {
		// Throws rather than queues, so a constructor given a negative id fails with this
		// exception.
		if(m_dbId < 0){ throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); }
		if(m_tresosDB == null){ throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); }
		final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		synchronized ( dba )
		{
			// Clearing the custom attributes under the lock makes them be read again from the
			// database on next use.
			m_customAttributes = null;
		}
		
		// This class has no own attribute columns, so there is nothing else to read and the result
		// is always true.
		return true;
    }
    
    /**
     * Loads all three relations without recursion; each call is a no-op once its loaded flag is
     * set for this type.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadCompuNumerator(false);
        dbLoadCompuDenominator(false);
        dbLoadCompuScale(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // A non-persistent entity or one with no database is skipped silently; otherwise both bits
        // are passed with no new database.
        if(m_tresosDB == null || m_dbId < 0) return;
    	dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Passing both bits means a new entity is inserted and linked, while one already persistent in
     * tresosDB returns early in the overload.
     */
    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException
    {
    	dbSave(tresosDB,DB_SAVE_BOTH);
    }

    /**
     * refs must have bit 1 or bit 2 set. With refs == DB_SAVE_ASSOCIATIONS the entity must already be persistent, and
     * only its child links are written again. With bit 1 set, a missing row is inserted, children
     * are stored, and with bit 2 also set their links are written.
     */
    @Override
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException
    {
    	// Returns immediately when the m_dbLoop flag is set.
    	if ( m_dbLoop ) { return; }

    	// An entity that is already persistent in one database cannot be saved into a different
    	// one.
    	if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) { throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" ); }
    	// Rejects a refs value in which neither the entity bit nor the association bit is set.
    	if( (refs & DB_SAVE_BOTH) == 0 ) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); }
    	// Saving an already persistent entity into a given database is a no-op unless only
    	// associations are asked for.
    	if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) return; 
    	// With no database passed, the current one is used; otherwise the given one becomes this
    	// entity's database.
    	if( tresosDB == null ) { tresosDB = m_tresosDB; } else { m_tresosDB = tresosDB; }

    	// The parent, the compu scale, must already live in the same database, or the save stops
    	// before any write.
    	IEntity parent = (IEntity)modelGetParent(); 
	  	if ( parent != null )
	  	{
	  		if ( parent.dbGetTresosDB() != tresosDB )
	  		{
	  			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
	  		}
	  	}

    	final DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
        // Remembering whether a transaction was already open decides whether this call begins,
        // commits and rolls back its own.
        final boolean hasTransaction = dba.hasTransaction();
        try
        {
        	// Begins a transaction only when none is active, so nested saves of children join the
        	// outer transaction.
        	if ( hasTransaction == false ) dba.beginTransaction();
        	
            // Association-only mode rewrites the foreign keys of existing children and requires
            // this entity to have an id.
            if ( refs == DB_SAVE_ASSOCIATIONS )
            {
                	if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                    
                    // save single childs
            		dbSaveCompuNumerator(DB_SAVE_ASSOCIATIONS);
        
            		dbSaveCompuDenominator(DB_SAVE_ASSOCIATIONS);
        
            		dbSaveCompuScale(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // A persistent entity with both bits set skips this block, so dbSave on a saved
                // entity writes nothing; for example id 5 with refs DB_SAVE_BOTH only commits.
                if(m_dbId < 0)
                {
                    // add the entity to the database
                    final PreparedStatement ps = dba.getPreparedStatement("CompuRationalCoeffs_insertSingleAttributes");
            		try
                    {
            			// The insert names no columns (an empty array), so the new row holds only
            			// its generated id; exactly one affected row is expected.
            			if (ps != null) {
                            if ( dba.executeUpdate( ps ) != 1)
                            {
                            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                                // An early return leaves the transaction open, so the finally
                                // block rolls it back when this call started it.
                                return;
                            }
            			} else {
            	            if ( dba.executeUpdate ( dba.createPreparedStatement("CompuRationalCoeffs_insertSingleAttributes",dba.createInsertRow("SWC2_CompuRationalCoeffs", null, new String[0]))) != 1)
            	            {
            	            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
            	                return;
            	            }
            			}
                        // The generated id is read right after the insert, on the same accessor,
                        // and makes the entity persistent.
                        m_dbId = dba.queryId();
                    }
                    catch (final TresosDBException e)
                    {
                    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Custom attributes are written only after the id exists, since they are
                    // stored against it.
                    dbSaveCustomAttributes();
                    
                    // add to cache!!
                    dba.getPersistentEntityCache().addEntity(this);

                    // Save single childs:
                    dbSaveCompuNumerator(DB_SAVE_ENTITY);
                    // Children are saved as entities first so that each has an id before the
                    // association step writes the foreign keys.
                    dbSaveCompuDenominator(DB_SAVE_ENTITY);

                    // The link step runs only when the association bit is set; dbSaveCompuScale
                    // writes nothing, because the parent relation is not stored here.
                    if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
                    {
                        // Save 1:1 references
                		dbSaveCompuNumerator(DB_SAVE_ASSOCIATIONS);
                		dbSaveCompuDenominator(DB_SAVE_ASSOCIATIONS);
                		dbSaveCompuScale(DB_SAVE_ASSOCIATIONS);
                    }
                } // if 	object is not persistent
            }
            // Commits only the transaction this call began; an outer transaction is committed by
            // its owner.
            if ( hasTransaction == false ) dba.commitTransaction();
        }
        finally
        {
        	// If the commit was not reached because of an exception or an early return, the
        	// transaction this call began is rolled back.
        	if ( hasTransaction == false && dba.hasTransaction() == true ) dba.rollbackTransaction();
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // A non-persistent entity has no row, so nothing is deleted or cleared.
        if(!dbIsPersistent()) return;

        {
    		// Clearing the compu scale calls dbUnsetCompuScale, which calls dbDelete again; that
    		// inner call deletes the row and resets the id, so the check below ends the outer
    		// call.
    		unsetAllCompuNumerator();
    		unsetAllCompuDenominator();
    		unsetAllCompuScale();
        }
        
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent()) return;
        // Custom attributes are removed before the row that they refer to.
        dbDeleteCustomAttributes();

        // The accessor is fetched before the fields are cleared below, because clearing m_tresosDB
        // would lose it.
        final DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = dba.hasTransaction();
        try
        {
        	if ( hasTransaction == false ) dba.beginTransaction();

            // delete from database; do not remove from parent here
            try
            {
                // The delete statement is built once and reused by name; it removes the row whose
                // id matches.
                PreparedStatement ps = dba.getPreparedStatement("CompuRationalCoeffs_removeSingleAttributes");
                if (ps == null) {
                	ps = dba.createPreparedStatement("CompuRationalCoeffs_removeSingleAttributes", dba.deleteRowById("SWC2_CompuRationalCoeffs", "ID"));
                }
                // The id is bound before m_dbId is reset to -1 at the end of the method.
                ps.setLong(1, m_dbId);
                dba.executeUpdate( ps );
            }
            catch (final TresosDBException e)
            {
            	// A failed delete is queued and the transaction is still committed, so other work
            	// in the same transaction is kept.
            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if ( hasTransaction == false ) dba.commitTransaction();
        }
        catch(final SQLException e)
        {
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
        	if ( hasTransaction == false && dba.hasTransaction() == true ) dba.rollbackTransaction();
        }
        
        // The entity is removed from the cache even when the delete failed, so later loads build a
        // new instance for the row.
        dba.getPersistentEntityCache().removeEntity(this);
        // Clearing the database and the id marks the entity as not persistent, which the repeated
        // check in a nested delete relies on.
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Returns the shared factory instance; its model type is the key for custom attribute lookups.
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    //*********************************************************************
    //*
    //*
    //*          Methods for model element 'CompuRationalCoeffs'
    //*
    //*
    //*********************************************************************

    
    
	private ICompuNominatorDenominator m_compuNumerator = null;
	
	/**
	 * Protected wrapper around the public setter.
	 */
	protected void setCompuNumerator_(ICompuNominatorDenominator value)
	{
		setCompuNumerator(value);
	}
	
	/**
	 * Loads the relation before returning it and casts to the concrete class, so a value of
	 * another ICompuNominatorDenominator type fails here.
	 */
	protected CompuNominatorDenominator getCompuNumerator_()
	{
        dbLoadCompuNumerator(false);
		return (CompuNominatorDenominator) m_compuNumerator;
	}

	/**
	 * Links a numerator by asking the child to point back at this entity; when clearing, the
	 * current child is told to drop the link.
	 */
	@Override
	public void setCompuNumerator(ICompuNominatorDenominator value) throws TresosDBException
	{
        // Loading first makes the identity check below compare against the stored value rather
        // than an unloaded null.
        dbLoadCompuNumerator(false);
        
		// Setting the same object again, or null when none is set, does nothing.
		if ( m_compuNumerator == value )
		{
			return;
		}
        
		// Rejects a root entity and an entity from another database before any link changes.
		checkSetCompuNumerator(value);
        
		// The field itself is written only through nonRecursiveSetCompuNumerator, which this
		// method does not call directly.
		if ( value == null )
		{
			((CompuNominatorDenominator)m_compuNumerator).nonRecursiveSetCompuRationalCoeffsOfCompuNumerator(null);			
		}
		else 
		{
			((CompuNominatorDenominator)value).nonRecursiveSetCompuRationalCoeffsOfCompuNumerator(this);			
		}
	}

	/**
	 * Writes the field and, for a non-null value, the foreign key; clearing to null updates only
	 * the field.
	 */
	public void nonRecursiveSetCompuNumerator(ICompuNominatorDenominator value) throws TresosDBException
	{
        dbLoadCompuNumerator(false);
        
		if ( m_compuNumerator == value )
		{
			return;
		}
        
        
        // The field is changed before the database write, so the in-memory value holds even when
        // the write fails and is only queued.
        m_compuNumerator = value;
        
		// A null value skips the database write, so the old child's foreign key row is not changed
		// here.
		if ( m_compuNumerator != null )
		{
	        dbSetCompuNumerator(m_compuNumerator);
		}
	}	
	/**
	 * Throws for values that cannot become a child of this entity; null is always accepted.
	 */
	private void checkSetCompuNumerator(ICompuNominatorDenominator value) throws TresosDBException
	{
		if ( value == null ) return;
		
		// An entity that has a database but no parent is a root, and roots may not be attached as
		// children.
		IClassEntity parent = ((IClassEntity)value).modelGetParent();
		if ( value.dbGetTresosDB() != null && parent == null )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child" );
		}
		
		// Accepted when either side has no database or both share one; only two different
		// databases are rejected.
		if ( dbGetTresosDB() == null || value.dbGetTresosDB() == null || dbGetTresosDB() == value.dbGetTresosDB() )
		{
		}
		else
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB" );
		}
		
	}	
	
    /**
     * Clears the numerator through the public setter so that both sides of the link are updated.
     */
    protected void unsetAllCompuNumerator() throws TresosDBException
	{        
		setCompuNumerator(null);
	}

	/**
	 * Triggers the batched lazy load, so the first call on any instance may query the database.
	 */
	@Override
	public ICompuNominatorDenominator getCompuNumerator() throws TresosDBException
	{
        dbLoadCompuNumerator(false);
		
		return m_compuNumerator;
	}

	/**
	 * Throws newInvalidQueryException instead of returning null when no numerator is set.
	 */
	@Override
	public ICompuNominatorDenominator getValidCompuNumerator() throws TresosDBException
	{
	    if (!isCompuNumeratorValid()) throw newInvalidQueryException("CompuNumerator");
	    return getCompuNumerator();
	}
	
    /**
     * True only when a numerator is set after loading.
     */
    @Override
    public boolean isCompuNumeratorValid() throws TresosDBException
	{
        dbLoadCompuNumerator(false);
        return (m_compuNumerator != null);
	}

    /**
     * The numerator may be absent, so this is always true.
     */
    @Override
    public boolean isCompuNumeratorOptional()
	{
		return true;
	}

    /**
     * Saves with both bits, so a child not yet persistent is inserted and linked.
     */
    private void dbSetCompuNumerator(ICompuNominatorDenominator value) throws TresosDBException
	{	
        dbSetCompuNumerator(value, DB_SAVE_BOTH);
	}
    
    /**
     * Writes this entity's id into the child row's
     * CompuNominatorDenominator_CompuRationalCoeffsOfCompuNumerator_ID column; does nothing while
     * this entity is not persistent.
     */
    private void dbSetCompuNumerator(ICompuNominatorDenominator value, final int ref) throws TresosDBException
	{
        // Without an id there is nothing to write yet; the link is stored later by
        // dbSaveCompuNumerator.
        if(dbIsPersistent())
        {
        	final DatabaseAccessor dba=m_tresosDB.getDatabaseAccessor();
            synchronized (dba){
                // If the other object is not already in the database, store it 
                if(!value.dbIsPersistent()) 
                {
                	((IPersistentEntity)value).dbSave(m_tresosDB, ref);
                }
                else if(ref == DB_SAVE_ASSOCIATIONS)
                {
                	((IPersistentEntity)value).dbSave(m_tresosDB, ref);
                }
                // The child's id is read after the possible save above, so a new child already has
                // one here.
                long otherId = value.dbGetId();
                // One named update statement is shared by all instances and built on first use.
                PreparedStatement s = dba.getPreparedStatement("CompuRationalCoeffs_dbSetCompuNumerator");
                try{
                    if (s == null) {
                    	s = dba.createPreparedStatement("CompuRationalCoeffs_dbSetCompuNumerator", dba.createUpdateRow("SWC2_CompuNominatorDenominator", "ID", null, new String[]{"CompuNominatorDenominator_CompuRationalCoeffsOfCompuNumerator_ID"}));
                    }
                    // The first parameter receives this entity's id and the second the child's id,
                    // matching the order of the generated update.
                    s.setLong(1, m_dbId);
                    s.setLong(2, otherId);
                    dbExecuteUpdate(s);
                }catch (SQLException e) {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }catch (TresosDBException e) {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Loads the numerator of every cached instance at once, not just this one, and then sets
     * loaded flag 0 for the type so that later calls return early.
     */
    protected void dbLoadCompuNumerator(boolean recurse)
	{
        if (dbIsPersistent())
        {
        	final DatabaseAccessor dba=m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = dba.getPersistentEntityCache();
            synchronized (dba)
            {
                // Flag index 0 belongs to the numerator; recurse forces a reload even when the
                // flag is set.
                if(!recurse && cache.isLoaded(dbGetType(), 0)) return;

                // No attribute columns are selected, so the child rows are built from their ids
                // only.
                final List<String> attributes = Arrays.asList(new String[]{});

                PreparedStatement s = dba.getPreparedStatement("CompuRationalCoeffs_dbLoadCompuNumerator");        
                try
                {
                    if ( s == null ) {
                    	s = dba.createPreparedStatement("CompuRationalCoeffs_dbLoadCompuNumerator",
                    			dba.createSelectRow("SWC2_CompuNominatorDenominator", "ID", null, "CompuNominatorDenominator_CompuRationalCoeffsOfCompuNumerator_ID", attributes.toArray(new String[attributes.size()])));
                    }
                    
                    // Gets pairs of owning id and child from the child loader, which reads the
                    // owner from the last column of each row.
                    final List<Pair<Long,ICompuNominatorDenominator>> referencedIds = new ArrayList<Pair<Long,ICompuNominatorDenominator>>();
                    CompuNominatorDenominator.dbClassLoadCompuNominatorDenominator(m_tresosDB, s, attributes, recurse, referencedIds);
                   
                    // This instance is cleared first so that it ends up null when no row names it
                    // as owner.
                    m_compuNumerator = null;
                	boolean isDbClassLoadCompuRationalCoeffs = false;
                	// The whole table is loaded at most once per call when an owner is missing
                	// from the cache; owners still missing after that are skipped.
                	for (Pair<Long,ICompuNominatorDenominator> o : referencedIds) {
                		long id = o.getFirst().longValue();
                		ICompuRationalCoeffs c = (ICompuRationalCoeffs) cache.getEntity(dbGetType(), id);
                		if (c == null && !isDbClassLoadCompuRationalCoeffs) {
                			dbClassLoadCompuRationalCoeffs(m_tresosDB,false);
                			isDbClassLoadCompuRationalCoeffs = true;
                			c = (ICompuRationalCoeffs) cache.getEntity(dbGetType(), id);
                		}
                		// Writes the field directly, bypassing the setters, so no back-link or
                		// database write happens while loading.
                		if (c instanceof CompuRationalCoeffs) {
                			((CompuRationalCoeffs)c).m_compuNumerator = o.getLast();
                		}
                	}
                	// Set after the loop, so a failed load leaves the flag clear and the next call
                	// tries again.
                	cache.setLoaded(dbGetType(), 0);
                }
                catch (TresosDBException e)
                {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    /**
     * Writes the numerator link only when this entity is persistent and has a numerator.
     */
    protected void dbSaveCompuNumerator(final int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            if ( m_compuNumerator != null )
            {
                dbSetCompuNumerator(m_compuNumerator, ref);
            }
        }
    }

	/**
	 * The denominator mirrors the numerator logic but uses its own foreign key column, statement
	 * names and loaded flag 1.
	 */
	private ICompuNominatorDenominator m_compuDenominator = null;
	
	protected void setCompuDenominator_(ICompuNominatorDenominator value)
	{
		setCompuDenominator(value);
	}
	
	protected CompuNominatorDenominator getCompuDenominator_()
	{
        dbLoadCompuDenominator(false);
		return (CompuNominatorDenominator) m_compuDenominator;
	}

	/**
	 * Same flow as setCompuNumerator, with the back-link set through
	 * nonRecursiveSetCompuRationalCoeffsOfCompuDenominator.
	 */
	@Override
	public void setCompuDenominator(ICompuNominatorDenominator value) throws TresosDBException
	{
        dbLoadCompuDenominator(false);
        
		if ( m_compuDenominator == value )
		{
			return;
		}
        
		checkSetCompuDenominator(value);
        
		if ( value == null )
		{
			((CompuNominatorDenominator)m_compuDenominator).nonRecursiveSetCompuRationalCoeffsOfCompuDenominator(null);			
		}
		else 
		{
			((CompuNominatorDenominator)value).nonRecursiveSetCompuRationalCoeffsOfCompuDenominator(this);			
		}
	}

	/**
	 * Writes the field and, for non-null values, the denominator foreign key; null only clears the
	 * field.
	 */
	public void nonRecursiveSetCompuDenominator(ICompuNominatorDenominator value) throws TresosDBException
	{
        dbLoadCompuDenominator(false);
        
		if ( m_compuDenominator == value )
		{
			return;
		}
        
        
        m_compuDenominator = value;
        
		if ( m_compuDenominator != null )
		{
	        dbSetCompuDenominator(m_compuDenominator);
		}
	}	
	/**
	 * Same rules as for the numerator: no root entities and no entity from another database.
	 */
	private void checkSetCompuDenominator(ICompuNominatorDenominator value) throws TresosDBException
	{
		if ( value == null ) return;
		
		IClassEntity parent = ((IClassEntity)value).modelGetParent();
		if ( value.dbGetTresosDB() != null && parent == null )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child" );
		}
		
		if ( dbGetTresosDB() == null || value.dbGetTresosDB() == null || dbGetTresosDB() == value.dbGetTresosDB() )
		{
		}
		else
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB" );
		}
		
	}	
	
    protected void unsetAllCompuDenominator() throws TresosDBException
	{        
		setCompuDenominator(null);
	}

	@Override
	public ICompuNominatorDenominator getCompuDenominator() throws TresosDBException
	{
        dbLoadCompuDenominator(false);
		
		return m_compuDenominator;
	}

	@Override
	public ICompuNominatorDenominator getValidCompuDenominator() throws TresosDBException
	{
	    if (!isCompuDenominatorValid()) throw newInvalidQueryException("CompuDenominator");
	    return getCompuDenominator();
	}
	
    @Override
    public boolean isCompuDenominatorValid() throws TresosDBException
	{
        dbLoadCompuDenominator(false);
        return (m_compuDenominator != null);
	}

    @Override
    public boolean isCompuDenominatorOptional()
	{
		return true;
	}

    private void dbSetCompuDenominator(ICompuNominatorDenominator value) throws TresosDBException
	{	
        dbSetCompuDenominator(value, DB_SAVE_BOTH);
	}
    
    /**
     * Writes this entity's id into
     * CompuNominatorDenominator_CompuRationalCoeffsOfCompuDenominator_ID of the child row, saving
     * the child first when needed.
     */
    private void dbSetCompuDenominator(ICompuNominatorDenominator value, final int ref) throws TresosDBException
	{
        if(dbIsPersistent())
        {
        	final DatabaseAccessor dba=m_tresosDB.getDatabaseAccessor();
            synchronized (dba){
                // If the other object is not already in the database, store it 
                if(!value.dbIsPersistent()) 
                {
                	((IPersistentEntity)value).dbSave(m_tresosDB, ref);
                }
                else if(ref == DB_SAVE_ASSOCIATIONS)
                {
                	((IPersistentEntity)value).dbSave(m_tresosDB, ref);
                }
                long otherId = value.dbGetId();
                PreparedStatement s = dba.getPreparedStatement("CompuRationalCoeffs_dbSetCompuDenominator");
                try{
                    if (s == null) {
                    	s = dba.createPreparedStatement("CompuRationalCoeffs_dbSetCompuDenominator", dba.createUpdateRow("SWC2_CompuNominatorDenominator", "ID", null, new String[]{"CompuNominatorDenominator_CompuRationalCoeffsOfCompuDenominator_ID"}));
                    }
                    s.setLong(1, m_dbId);
                    s.setLong(2, otherId);
                    dbExecuteUpdate(s);
                }catch (SQLException e) {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }catch (TresosDBException e) {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Batched load of the denominator for all cached instances, guarded by loaded flag 1.
     */
    protected void dbLoadCompuDenominator(boolean recurse)
	{
        if (dbIsPersistent())
        {
        	final DatabaseAccessor dba=m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = dba.getPersistentEntityCache();
            synchronized (dba)
            {
                if(!recurse && cache.isLoaded(dbGetType(), 1)) return;

                final List<String> attributes = Arrays.asList(new String[]{});

                PreparedStatement s = dba.getPreparedStatement("CompuRationalCoeffs_dbLoadCompuDenominator");        
                try
                {
                    if ( s == null ) {
                    	s = dba.createPreparedStatement("CompuRationalCoeffs_dbLoadCompuDenominator",
                    			dba.createSelectRow("SWC2_CompuNominatorDenominator", "ID", null, "CompuNominatorDenominator_CompuRationalCoeffsOfCompuDenominator_ID", attributes.toArray(new String[attributes.size()])));
                    }
                    
                    final List<Pair<Long,ICompuNominatorDenominator>> referencedIds = new ArrayList<Pair<Long,ICompuNominatorDenominator>>();
                    CompuNominatorDenominator.dbClassLoadCompuNominatorDenominator(m_tresosDB, s, attributes, recurse, referencedIds);
                   
                    // Cleared before the loop so that this instance ends null when no row belongs
                    // to it.
                    m_compuDenominator = null;
                	boolean isDbClassLoadCompuRationalCoeffs = false;
                	for (Pair<Long,ICompuNominatorDenominator> o : referencedIds) {
                		long id = o.getFirst().longValue();
                		ICompuRationalCoeffs c = (ICompuRationalCoeffs) cache.getEntity(dbGetType(), id);
                		if (c == null && !isDbClassLoadCompuRationalCoeffs) {
                			dbClassLoadCompuRationalCoeffs(m_tresosDB,false);
                			isDbClassLoadCompuRationalCoeffs = true;
                			c = (ICompuRationalCoeffs) cache.getEntity(dbGetType(), id);
                		}
                		if (c instanceof CompuRationalCoeffs) {
                			((CompuRationalCoeffs)c).m_compuDenominator = o.getLast();
                		}
                	}
                	// The flag is set only after a load that did not fail.
                	cache.setLoaded(dbGetType(), 1);
                }
                catch (TresosDBException e)
                {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    /**
     * Writes the denominator link only when persistent and set.
     */
    protected void dbSaveCompuDenominator(final int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            if ( m_compuDenominator != null )
            {
                dbSetCompuDenominator(m_compuDenominator, ref);
            }
        }
    }

	/**
	 * The compu scale is the parent; unlike the two children, setting it updates both sides
	 * directly and may delete this entity.
	 */
	private ICompuScale m_compuScale = null;
	
	protected void setCompuScale_(ICompuScale value)
	{
		setCompuScale(value);
	}
	
	protected CompuScale getCompuScale_()
	{
        dbLoadCompuScale(false);
		return (CompuScale) m_compuScale;
	}

	/**
	 * Checks the value and then does the whole change in nonRecursiveSetCompuScale.
	 */
	@Override
	public void setCompuScale(ICompuScale value) throws TresosDBException
	{
        dbLoadCompuScale(false);
        
		if ( m_compuScale == value )
		{
			return;
		}
        
		checkSetCompuScale(value);
        
        // Unlike the numerator setter, the field here is written by this call.
        nonRecursiveSetCompuScale(value);
	}

	/**
	 * Moves this entity under a new scale: it detaches the old scale, takes the new scale from any
	 * previous coefficients, links both ways, and adopts the scale's database.
	 */
	public void nonRecursiveSetCompuScale(ICompuScale value) throws TresosDBException
	{
        dbLoadCompuScale(false);
        
		if ( m_compuScale == value )
		{
			return;
		}
		
		// The old scale is told to drop its link first so that it no longer points at this entity.
		ICompuScale old = m_compuScale;
		
		if ( old instanceof CompuScale )
		{
			((CompuScale)old).nonRecursiveSetCompuRationalCoeffs(null);			
		}
        
		// Clearing the parent deletes this entity from the database and detaches it from any
		// database.
		if ( value == null )
		{
			m_compuScale = null;
			// dbUnsetCompuScale calls dbDelete, which through unsetAllCompuScale finds the field
			// already null and stops there before deleting the row.
			dbUnsetCompuScale(old);
			dbSetTresosDB(null);    
		}
        
		// Runs in both branches; with a null value the field simply stays null.
		m_compuScale = value;
        
		if ( m_compuScale != null )
		{
			// A scale holds one set of coefficients, so any previous coefficients of the new scale
			// lose their parent first.
			if ( m_compuScale.getCompuRationalCoeffs() instanceof CompuRationalCoeffs )
			{
				((CompuRationalCoeffs)m_compuScale.getCompuRationalCoeffs()).nonRecursiveSetCompuScale(null);			
			}
			
			// Sets the back-link on the scale so that both sides agree.
			if ( m_compuScale instanceof CompuScale )
			{
				((CompuScale)m_compuScale).nonRecursiveSetCompuRationalCoeffs(this);			
			}
			
			// This entity and its children join the scale's database before the link is written.
			dbSetTresosDB(m_compuScale.dbGetTresosDB());
            dbSetCompuScale(m_compuScale);
		}
	}	
	
	/**
	 * Null is accepted; otherwise a persistent entity without a parent (a root) cannot get one,
	 * and cross-database links are rejected.
	 */
	private void checkSetCompuScale(ICompuScale value) throws TresosDBException
	{
		if ( value == null ) return;
		
		// modelHasParent reads the compu scale, so this loads the parent relation.
		if ( dbGetTresosDB() != null && ! modelHasParent() )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity" );
		}
		
		if ( dbGetTresosDB() == null || value.dbGetTresosDB() == null || dbGetTresosDB() == value.dbGetTresosDB() )
		{
		}
		else
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB" );
		}
		
	}	
	/**
	 * Clearing the scale goes through the public setter and so deletes this entity when it is
	 * persistent.
	 */
	protected void unsetAllCompuScale() throws TresosDBException
	{        
		setCompuScale(null);
	}

	/**
	 * Loads the parent relation lazily before returning it.
	 */
	@Override
	public ICompuScale getCompuScale() throws TresosDBException
	{
        dbLoadCompuScale(false);
		
		return m_compuScale;
	}

	@Override
	public ICompuScale getValidCompuScale() throws TresosDBException
	{
	    // Throws when no compu scale is set.
	    if (!isCompuScaleValid()) throw newInvalidQueryException("CompuScale");
	    return getCompuScale();
	}
	
    @Override
    public boolean isCompuScaleValid() throws TresosDBException
	{
        dbLoadCompuScale(false);
        return (m_compuScale != null);
	}

    @Override
    public boolean isCompuScaleOptional()
	{
		return true;
	}

    /**
     * Passes both bits to the overload below, which writes nothing.
     */
    private void dbSetCompuScale(ICompuScale value) throws TresosDBException
	{	
        dbSetCompuScale(value, DB_SAVE_BOTH);
	}
    
    /**
     * The parent link is read through the join on CompuRationalCoeffs_CompuScale_ID in
     * dbLoadCompuScale; this method writes no column.
     */
    private void dbSetCompuScale(ICompuScale value, final int ref) throws TresosDBException
	{
    	// nothing to store for the parent relation
    }

    /**
     * Removing the parent deletes this entity; the value is not used.
     */
    private void dbUnsetCompuScale(ICompuScale value)
	{
    	dbDelete();
    }
    
    /**
     * Loads the parent scale of every cached instance through a join of the scale and coefficient
     * tables, guarded by loaded flag 2.
     */
    protected void dbLoadCompuScale(boolean recurse) throws TresosDBException
	{
        if (dbIsPersistent())
        {
        	final DatabaseAccessor dba=m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = dba.getPersistentEntityCache();
            synchronized (dba)
            {
                // Flag index 2 belongs to the compu scale relation.
                if(!recurse && cache.isLoaded(dbGetType(), 2)) return;

                // These seven scale columns are selected so that the scale loader can build full
                // scale objects from the joined rows.
                final List<String> attributes = Arrays.asList(new String[]{"mask", "symbol", "shortLabel", "lowerLimit", "lowerLimitIntervalType", "upperLimit", "upperLimitIntervalType"});

                PreparedStatement s = dba.getPreparedStatement("CompuRationalCoeffs_dbLoadCompuScale");        
                try
                {
                    // The join links SWC2_CompuScale.ID to the CompuRationalCoeffs_CompuScale_ID
                    // column of SWC2_CompuRationalCoeffs.
                    if ( s == null ) {
                    	s = dba.createPreparedStatement("CompuRationalCoeffs_dbLoadCompuScale",
                    			dba.createSelectIdsFromJoin("SWC2_CompuScale", "ID", null, "SWC2_CompuRationalCoeffs", "ID", "CompuRationalCoeffs_CompuScale_ID", attributes.toArray(new String[attributes.size()])));
                    }
                    
                    // The pairs hold a coefficient id and its scale; the owner lookup in the loop
                    // below uses the first element.
                    final List<Pair<Long,ICompuScale>> referencedIds = new ArrayList<Pair<Long,ICompuScale>>();
                    CompuScale.dbClassLoadCompuScale(m_tresosDB, s, attributes, recurse, referencedIds);
                   
                    m_compuScale = null;
                	boolean isDbClassLoadCompuRationalCoeffs = false;
                	for (Pair<Long,ICompuScale> o : referencedIds) {
                		long id = o.getFirst().longValue();
                		ICompuRationalCoeffs c = (ICompuRationalCoeffs) cache.getEntity(dbGetType(), id);
                		if (c == null && !isDbClassLoadCompuRationalCoeffs) {
                			dbClassLoadCompuRationalCoeffs(m_tresosDB,false);
                			isDbClassLoadCompuRationalCoeffs = true;
                			c = (ICompuRationalCoeffs) cache.getEntity(dbGetType(), id);
                		}
                		if (c instanceof CompuRationalCoeffs) {
                			((CompuRationalCoeffs)c).m_compuScale = o.getLast();
                		}
                	}
                	// Later calls from any instance skip the query once this flag is set.
                	cache.setLoaded(dbGetType(), 2);
                }
                catch (TresosDBException e)
                {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    /**
     * Writes nothing, since dbSetCompuScale stores nothing, but keeps the same shape as the other
     * save helpers.
     */
    protected void dbSaveCompuScale(final int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            if ( m_compuScale != null )
            {
                dbSetCompuScale(m_compuScale, ref);
            }
        }
    }

    //*********************************************************************
    //*
    //*
    //*          Navigation methods of 'CompuRationalCoeffs'
    //*
    //*
    //*********************************************************************

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // The array lists eight parent types, while modelGetParent below only looks at the compu
        // scale.
        final Class<? extends IEntity> array[] = new Class[]
        {
            IARPackage.class,
            IAUTOSAR.class,
            IBufferProperties.class,
            ICompu.class,
            ICompuMethod.class,
            ICompuScale.class,
            IDataTransformationSet.class,
            ITransformationTechnology.class
        };
        return Arrays.asList(array);
    }

    /**
     * The only parent source is the compu scale; with no scale set the entity is treated as a
     * root.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = null;
        
        parent = (IClassEntity) getCompuScale();
        if (parent != null)
        {
            return parent;
        }

        return null;
    }

    /**
     * Loads the scale relation through modelGetParent.
     */
    public boolean modelHasParent()
    {
        return (modelGetParent() != null);
    }

    /**
     * Creates an empty, non-persistent instance with no database.
     */
    @Override
    public IClassEntity newInstance()
    {
        return new CompuRationalCoeffs();
    }

    /**
     * Matches by object identity, so an equal but distinct object gets null; the numerator is
     * checked first.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        if(entity instanceof ICompuNominatorDenominator && getCompuNumerator() == entity) 
        {
            return "compuNumerator";
        }
        if(entity instanceof ICompuNominatorDenominator && getCompuDenominator() == entity) 
        {
            return "compuDenominator";
        }
        return null;
    }

    /**
     * This entity accepts children: the numerator and the denominator.
     */
    public boolean modelAcceptsChilds()
    {
        return true;
    }

    /**
     * Shared by all instances and built lazily on the first call.
     */
    private static List<String> s_modelChildNames = null;
    /**
     * Returns an unmodifiable list of the two child names, in the order numerator then
     * denominator.
     */
    @Override
    public List<String> modelGetChildNames()
    {
        if(s_modelChildNames == null)
        {
            final List<String> modelChildNames =
                Arrays.asList(
                    "compuNumerator",
                    "compuDenominator"
                );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Returns the set children in fixed order, numerator then denominator; an empty list means
     * neither is set.
     */
    @Override
    public List<IClassEntity /*MODEL IClassEntity*/> modelGetChilds()
    {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity child = null;
        
        child = (IClassEntity) getCompuNumerator();
        if(child != null)
        {
            results.add(child);
        }

        child = (IClassEntity) getCompuDenominator();
        if(child != null)
        {
            results.add(child);
        }

        
        return results;
    }

    /**
     * Returns zero or one child for a known name and throws TresosDBException with
     * CODE_INVALID_TYPE for any other name.
     */
    @Override
    public List<IClassEntity /*MODEL IClassEntity*/> modelGetChilds(String name)
    {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity child = null;
        
        if(name.equals("compuNumerator"))
        {
            child = (IClassEntity)getCompuNumerator();
            if(child != null)
            {
                results.add(child);
            }
        }
        else
        if(name.equals("compuDenominator"))
        {
            child = (IClassEntity)getCompuDenominator();
            if(child != null)
            {
                results.add(child);
            }
        }
        else
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        return results;
    }

    /**
     * Checks the child's type, then uses the normal setter so that links and database state are
     * updated.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        if(name.equals("compuNumerator"))
        {
            if(!(child instanceof ICompuNominatorDenominator))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuNominatorDenominator.class.getSimpleName());
            }
			setCompuNumerator((ICompuNominatorDenominator)child);
        }
        else
        if(name.equals("compuDenominator"))
        {
            if(!(child instanceof ICompuNominatorDenominator))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuNominatorDenominator.class.getSimpleName());
            }
			setCompuDenominator((ICompuNominatorDenominator)child);
        }
        else
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * The child argument is only type-checked; whatever child is currently set is cleared, even if
     * it is a different object.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        if(name.equals("compuNumerator"))
        {
            if(!(child instanceof ICompuNominatorDenominator))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuNominatorDenominator.class.getSimpleName());
            }
			setCompuNumerator(null);
        }
        else
        if(name.equals("compuDenominator"))
        {
            if(!(child instanceof ICompuNominatorDenominator))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuNominatorDenominator.class.getSimpleName());
            }
			setCompuDenominator(null);
        }
        else
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Both children hold at most one value; unknown names throw.
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        if(name.equals("compuNumerator"))
        {
            return true;
        }
        if(name.equals("compuDenominator"))
        {
            return true;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Neither child relation is splitable; unknown names throw.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        if(name.equals("compuNumerator"))
        {
            return false;
        }
        if(name.equals("compuDenominator"))
        {
            return false;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Neither child relation is ordered; unknown names throw.
     */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        if(name.equals("compuNumerator"))
        {
            return false;
        }
        if(name.equals("compuDenominator"))
        {
            return false;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Both children share the same interface type.
     */
    public Class<?> modelGetChildType(String name)
    {
        if(name.equals("compuNumerator"))
        {
            return ICompuNominatorDenominator.class;
        }
        if(name.equals("compuDenominator"))
        {
            return ICompuNominatorDenominator.class;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * This class has no association references, so the reference methods below either return empty
     * or throw.
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        return Collections.<String>emptyList();
    }

    /**
     * Always returns a new empty list.
     */
    public List<IClassEntity /*MODEL IClassEntity*/> modelGetReferences()
    {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        
        return results;
    }

    /**
     * Every name throws, since no references exist.
     */
    @Override
    public List<IClassEntity /*MODEL IClassEntity*/> modelGetReferences(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    /**
     * The empty switch matches no case, so every name reaches the throw.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch(name)
        {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch(name)
        {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch(name)
        {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    /**
     * No association can be added; each name throws.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch(name)
        {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch(name)
        {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch(name)
        {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    public Class<?> modelGetReferenceType(String name)
    {
        switch(name)
        {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /**
     * There are no plain attributes, so the attribute methods below either return empty or throw.
     */
    @Override
    public List<String> modelGetAttributeNames()
    {
        return Collections.<String>emptyList();
    }

    /**
     * Any name throws, since no attribute exists.
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    /**
     * Always returns a new empty list.
     */
    public List<Object> modelGetAttributes()
    {
        final List<Object> results = new LinkedList<Object>();
        
        
        return results;
    }

    /**
     * The empty switch means each attribute name is rejected.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch(name)
        {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch(name)
        {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch(name)
        {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch(name)
        {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    /**
     * Checks this entity with the given verifier and, when recursive, its numerator and
     * denominator; other verifier kinds only add a status entry.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier has the type-specific check; the compu scale parent is not
		// visited.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyCompuRationalCoeffs(this,status);
			// Each getter may trigger a lazy load, and the children are verified with recursion
			// on.
			if (recursive) {
				if (getCompuNumerator() != null) {
					getCompuNumerator().verify(verifier, true, status);
				}
				if (getCompuDenominator() != null) {
					getCompuDenominator().verify(verifier, true, status);
				}
			}
		} else if(verifier == null) {
		    // A null verifier is reported as missing only when a status object is given; otherwise
		    // the call does nothing.
		    if(status != null)
		    {
		      status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuRationalCoeffs"));
		    }
		} else {
		    // A verifier of another type is reported with its class name and this class name.
		    if(status != null)
		    {
		      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuRationalCoeffs"));
		    }
		}
	}

    /**
     * Looks up the custom attribute definitions by the factory's model type and the entity name
     * CompuRationalCoeffs.
     */
    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CompuRationalCoeffs");
    }

    /**
     * Looks up one definition by the same model type and entity name, plus the attribute name.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CompuRationalCoeffs", attributeName);
    }
}
