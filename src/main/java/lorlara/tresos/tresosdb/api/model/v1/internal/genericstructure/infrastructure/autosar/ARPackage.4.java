package lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.ConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.units.IUnit;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ARPackage extends AbstractIdentifiable
        implements
            IPersistentEntity,
            IIdentifiableClassEntity,
            IARPackage,
            IConstants,
            IModelElementNames {

	/**
	 * These maps stay null until the first load or save and are keyed by short name. Insertion
	 * order is kept.
	 */
	private LinkedHashMap<String, IUnit> m_units = null;
	private LinkedHashMap<String, ICompuMethod> m_compuMethods = null;
	private LinkedHashMap<String, IConstantSpecification> m_constantSpecifications = null;

    /**
     * Holds units whose database row already references this package.
     */
    private HashSet<IUnit> m_dbIsSetUnits = new HashSet<IUnit>(4);

    private void dbSetUnit(IUnit unit,
    						int ref) throws TresosDBException {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // A transient unit is saved first so that it has an id to link to. With ref 2 an
                // already persistent unit is saved again as well.
                if( !unit.dbIsPersistent() )
                    ((IPersistentEntity)unit).dbSave(m_tresosDB,
                    								  ref);
                else if(ref == 2 )
                    ((IPersistentEntity)unit).dbSave(m_tresosDB,
                    								  ref);
                // The set records which units already have their foreign key pointing here, so the
                // update runs only once per unit. It is added to only after a successful update,
                // so a failed link is retried on the next call.
                if( !m_dbIsSetUnits.contains(unit) )
                {
                    long otherId = unit.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement( "ARPackage_dbSetUnit" );
                    try {
                        if(query == null) {
                            query = accessor.createPreparedStatement( "ARPackage_dbSetUnit",
                                accessor.createUpdateRow( "SWC_Unit", "ID", null, new String[]{"ARPackage_Unit_ID"} ) );
                        }
                        query.setLong ( 1, m_dbId );
                        query.setLong ( 2, otherId );
                        dbExecuteUpdate( query );
                        m_dbIsSetUnits.add(unit);
                    } catch (SQLException e) {
                    	// Failures are queued on the database rather than thrown, so callers
                    	// continue and the unit stays out of m_dbIsSetUnits.
                    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

	private void dbUnsetUnit(IUnit unit)
    {
        if(dbIsPersistent() && unit.dbIsPersistent()
            && m_dbIsSetUnits.contains(unit) )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                long otherId = unit.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement( "ARPackage_dbSetUnit" );
                try {
                    if(query == null) {
                        query = accessor.createPreparedStatement( "ARPackage_dbSetUnit",
                            accessor.createUpdateRow( "SWC_Unit", "ID", null, new String[]{"ARPackage_Unit_ID"} ) ) ;
                    }
                    // This reuses the set statement with a NULL owner id, which detaches the unit
                    // row without deleting it.
                    query.setNull ( 1, java.sql.Types.INTEGER ) ;
                    query.setLong ( 2, otherId );
                    dbExecuteUpdate( query );
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Removed from the set even when nothing was written, for example when not persistent or
        // when the update failed.
        m_dbIsSetUnits.remove(unit);
	}
	
	protected void dbLoadUnit(boolean recurse)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // Once slot 2 is marked loaded for this type, every package's units have already
                // been distributed. A non-recursive call then only needs a non-null map. A
                // recursive call drops the map and reloads from the database.
                if( cache.isLoaded(dbGetType(), 2) )
                {
                    if(recurse == false)
                    {
                        if(m_units == null)
                            m_units = new LinkedHashMap<String, IUnit>();
                        return;
                    }
                    else
                        m_units = null;
                }
            List<String> dbLoadAttributesUnit = Arrays.asList( "category", "shortName", "uuid", "factorSiToUnit", "offsetSiToUnit", "displayName" );
            PreparedStatement query = accessor.getPreparedStatement( "ARPackage_dbLoadUnit" );
            try {
                if( query == null )
                {
                    query = accessor.createPreparedStatement( "ARPackage_dbLoadUnit",
                        accessor.createSelectRow( "SWC_Unit", "ID", null, "ARPackage_Unit_ID", dbLoadAttributesUnit.toArray( new String[dbLoadAttributesUnit.size()] ) ) );
                }
                List<Pair<Long,IUnit>> referencedIds = new ArrayList<Pair<Long,IUnit>>();
                Unit.dbClassLoadIdentifiableUnit(m_tresosDB, query, dbLoadAttributesUnit, recurse, referencedIds);
                boolean isDbClassLoadARPackage = false;
                // One query returns the units of every package, each paired with its owner's id.
                // Entries for other packages are filed into those packages' maps, so a single load
                // serves all of them.
                for(Pair<Long,IUnit> entry : referencedIds)
                {
                    long id = entry.getFirst();
                    if(id == m_dbId)
                    {
                        if(m_units == null)
                            m_units = new LinkedHashMap<String, IUnit>();
                        m_units.put(entry.getLast().getShortName(), entry.getLast());
                        m_dbIsSetUnits.add( entry.getLast() );
	                }
                    else
                    {
                        // the unit belongs to another package: attach it there, loading all packages once if needed
                        IARPackage other = (IARPackage)cache.getEntity( dbGetType(), id );
                        // The owning package may not be cached yet. All packages are then loaded
                        // once per call, guarded by the flag so a second miss does not reload them
                        // again. A unit whose package is still not found is left unattached.
                        if(other == null && !isDbClassLoadARPackage )
                        {
                            ARPackage.dbClassLoadARPackage( m_tresosDB, false );
                            isDbClassLoadARPackage = true;
                            other = (IARPackage)cache.getEntity( dbGetType(), id );
                        }
                        if(other instanceof ARPackage )
                        {
	                        if( ((ARPackage)other).m_units == null)
    	                        ((ARPackage)other).m_units = new LinkedHashMap<String, IUnit>();
        	                ((ARPackage)other).m_units.put(entry.getLast().getShortName(), entry.getLast());
            	            ((ARPackage)other).m_dbIsSetUnits.add( entry.getLast() );
                        }
                    }
                }
                // Marking slot 2 as loaded for the whole type is what lets later calls on any
                // package skip the query.
                cache.setLoaded(dbGetType(), 2);
                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
        }
        // Runs even when not persistent or when the load failed, so callers can always dereference
        // m_units.
        synchronized(this)
        {
            if(m_units == null)
                m_units = new LinkedHashMap<String, IUnit>();
        }
    }
	
	/**
	 * Links every known unit. A map that was never loaded becomes empty, so there is nothing to
	 * link.
	 */
	protected void dbSaveUnit(int ref) throws TresosDBException
    {
        if(dbIsPersistent() )
        {
            if(m_units != null)
            {
                for(IUnit o : m_units.values())
                    dbSetUnit(o, ref);
            }
            else
                m_units = new LinkedHashMap<String, IUnit>();
        }
    }

    /**
     * Replaces the whole set of children: every current child is removed before the new ones are
     * added.
     */
    protected void setCompuMethods_(Map<String, ICompuMethod> compuMethods)
    {
        Map<String, ? extends ICompuMethod> entities = getCompuMethods();
        if (entities != null)
        {
            for (ICompuMethod entity : entities.values())
                removeCompuMethod(entity);
        }
        if (compuMethods != null)
        {
            for (ICompuMethod entity : compuMethods.values())
                addCompuMethod(entity);
        }
    }

    /**
     * Returns the live map rather than a view. The cast is unchecked, so a non-CompuMethod entry
     * fails only when it is read as CompuMethod.
     */
    protected LinkedHashMap<String, CompuMethod> getCompuMethods_()
    {
        dbLoadCompuMethod(false);
        return (LinkedHashMap<String, CompuMethod>)((LinkedHashMap<? extends String, ? extends ICompuMethod>)m_compuMethods);
    }

    @Override
    public void addCompuMethod(ICompuMethod compuMethod) throws TresosDBException
    {
        Assert.assertNotNull("compuMethod", compuMethod);
        Assert.assertNotEmpty("compuMethod.getShortName()", compuMethod.getShortName());
        dbLoadCompuMethod(false);
        // Adding the same instance again is a no-op. A different instance with the same short name
        // throws code 1.
        if(m_compuMethods.containsKey(compuMethod.getShortName()))
        {
            if(m_compuMethods.get(compuMethod.getShortName()) == compuMethod)
                return;
            else
                throw new TresosDBException( 1, "A child with this short name already exists" );
        }
        // This method never writes m_compuMethods itself. The link is handed to the child through
        // nonRecursiveSetARPackage.
        checkAddCompuMethod(compuMethod);
        ((CompuMethod)compuMethod).nonRecursiveSetARPackage(this);
    }

    public void nonRecursiveAddCompuMethod(ICompuMethod compuMethod) throws TresosDBException
    {
        dbLoadCompuMethod(false);
        // There is no duplicate check: an existing entry with the same short name is replaced. The
        // link is then persisted with ref 3.
        m_compuMethods.put(compuMethod.getShortName(), compuMethod);
        dbSetCompuMethod(compuMethod);
        clearShortNameCache();
    }

    private void checkAddCompuMethod(ICompuMethod compuMethod) throws TresosDBException
    {
        if(compuMethod == null)
            return;
        IClassEntity parent = ((IClassEntity) compuMethod).modelGetParent();
        // A child that already belongs to a database but has no parent is a root and cannot be
        // nested.
        if(compuMethod.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException( 3, "Cannot add root entity as child" );
        // Both sides must belong to the same database when both belong to one. A detached side
        // skips this check.
        if(dbGetTresosDB() != null && compuMethod.dbGetTresosDB() != null && dbGetTresosDB() != compuMethod.dbGetTresosDB())
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        if(compuMethod instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) compuMethod);
    }

    @Override
    public void removeCompuMethod(ICompuMethod compuMethod) throws TresosDBException
    {
        Assert.assertNotNull("compuMethod", compuMethod);
        Assert.assertNotEmpty("compuMethod.getShortName()", compuMethod.getShortName());
        dbLoadCompuMethod(false);
        // The lookup is by short name only.
        if(m_compuMethods.containsKey(compuMethod.getShortName()))
        {
            m_compuMethods.remove(compuMethod.getShortName());
            compuMethod.setARPackage(null);
            dbUnsetCompuMethod(compuMethod);
            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveCompuMethod(ICompuMethod compuMethod) throws TresosDBException
    {
        Assert.assertNotNull("compuMethod", compuMethod);
        Assert.assertNotEmpty("compuMethod.getShortName()", compuMethod.getShortName());
        dbLoadCompuMethod(false);
        if(m_compuMethods.containsKey(compuMethod.getShortName()))
        {
            m_compuMethods.remove(compuMethod.getShortName());
            dbUnsetCompuMethod(compuMethod);
            clearShortNameCache();
        }
    }

    /**
     * @deprecated Not for use in external clients. */
    @Deprecated
    @Internal
    public void renameCompuMethod(ICompuMethod compuMethod, String newShortName) throws TresosDBException {
        Assert.assertNotNull("compuMethod", compuMethod);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadCompuMethod(false);
        // Membership is checked by identity under the child's current short name, so a different
        // instance with that name is rejected with code 7.
        if(m_compuMethods.get(compuMethod.getShortName()) != compuMethod)
            throw new TresosDBException(7, "unknown child");
        // Renaming to the child's current name also lands here and throws code 1.
        if(m_compuMethods.containsKey(newShortName))
            throw new TresosDBException( 1, "A child with this short name already exists" );
        // rebuild the map so the renamed child keeps its position
        LinkedHashMap<String, ICompuMethod> newCompuMethods = new LinkedHashMap<String, ICompuMethod>(m_compuMethods.size());
        for (ICompuMethod child : m_compuMethods.values()) {
            // Only the map key changes. The child's own short name and the database are not
            // touched here.
            String shortname = child == compuMethod ? newShortName : child.getShortName();
            newCompuMethods.put(shortname, child);
        }
        m_compuMethods = newCompuMethods;
        clearShortNameCache();
    }

    protected void unsetAllCompuMethod() throws TresosDBException
    {
        dbLoadCompuMethod(false);
        if(m_compuMethods == null)
            return;
        // Iterates a copy because the map may change while children are detached. It is cleared
        // once afterwards.
        for( ICompuMethod compuMethod : new ArrayList<ICompuMethod>( m_compuMethods.values() ) )
        {
            compuMethod.setARPackage(null);
            dbUnsetCompuMethod(compuMethod);
        }
        m_compuMethods.clear();
        clearShortNameCache();
    }

    @Override
    public Map<String, ? extends ICompuMethod> getCompuMethods() throws TresosDBException {
        dbLoadCompuMethod(false);
        // This is a read-only view of the live map, so later adds and removes show through it.
        return Collections.unmodifiableMap(m_compuMethods);
    }

    @Override
    public boolean isCompuMethodOptional()
    {
        return true;
    }

    private void dbSetCompuMethod(ICompuMethod compuMethod)
            throws TresosDBException
    {
        // Plain adds persist with ref 3, which does not force a resave of an already persistent
        // child.
        dbSetCompuMethod(compuMethod, 3);
    }

    private HashSet<ICompuMethod> m_dbIsSetCompuMethods = new HashSet<ICompuMethod>(4);

    private void dbSetCompuMethod(ICompuMethod compuMethod,
            int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!compuMethod.dbIsPersistent())
                    ((IPersistentEntity) compuMethod).dbSave(m_tresosDB, ref);
                else if (ref == 2)
                    ((IPersistentEntity) compuMethod).dbSave(m_tresosDB, ref);
                // The same one-time link rule as for units: the set is updated only after the
                // update succeeds.
                if (!m_dbIsSetCompuMethods.contains(compuMethod))
                {
                    long otherId = compuMethod.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCompuMethod");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("ARPackage_dbSetCompuMethod",
                                    accessor.createUpdateRow("SWC_CompuMethod", "ID", null,
                                            new String[]
                                            {
                                            "ARPackage_CompuMethod_ID"
                                            }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetCompuMethods.add(compuMethod);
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

    private void dbUnsetCompuMethod(ICompuMethod compuMethod)
    {
        // An unlink is written only for a compu method that was recorded as linked. The set entry
        // is dropped in every case.
        if (dbIsPersistent() && compuMethod.dbIsPersistent()
                && m_dbIsSetCompuMethods.contains(compuMethod))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                long otherId = compuMethod.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbSetCompuMethod");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("ARPackage_dbSetCompuMethod",
                                accessor.createUpdateRow("SWC_CompuMethod", "ID", null,
                                        new String[]
                                        {
                                        "ARPackage_CompuMethod_ID"
                                        }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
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
        m_dbIsSetCompuMethods.remove(compuMethod);
    }

    protected void dbLoadCompuMethod(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Same scheme as dbLoadUnit, using slot 3 instead of 2.
                if (cache.isLoaded(dbGetType(), 3))
                {
                    if (recurse == false)
                    {
                        if (m_compuMethods == null)
                            m_compuMethods = new LinkedHashMap<String, ICompuMethod>();
                        return;
                    }
                    else
                        m_compuMethods = null;
                }
                List<String> dbLoadAttributesCompuMethod = Arrays.asList("category", "shortName", "uuid",
                        "displayFormat");
                PreparedStatement query = accessor.getPreparedStatement("ARPackage_dbLoadCompuMethod");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("ARPackage_dbLoadCompuMethod",
                                accessor.createSelectRow("SWC_CompuMethod", "ID", null,
                                        "ARPackage_CompuMethod_ID", dbLoadAttributesCompuMethod.toArray(
                                                new String[dbLoadAttributesCompuMethod.size()])));
                    }
                    List<Pair<Long, ICompuMethod>> referencedIds = new ArrayList<Pair<Long, ICompuMethod>>();
                    CompuMethod.dbClassLoadIdentifiableCompuMethod(m_tresosDB, query, dbLoadAttributesCompuMethod,
                            recurse, referencedIds);
                    boolean isDbClassLoadARPackage = false;
                    for (Pair<Long, ICompuMethod> entry : referencedIds)
                    {
                        long id = entry.getFirst();
                        if (id == m_dbId)
                        {
                            if (m_compuMethods == null)
                                m_compuMethods = new LinkedHashMap<String, ICompuMethod>();
                            m_compuMethods.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetCompuMethods.add(entry.getLast());
                        }
                        else
                        {
                            // the compu method belongs to another package: attach it there, loading all packages once if needed
                            IARPackage other = (IARPackage) cache.getEntity(dbGetType(), id);
                            // The same single fallback load of all packages as for units. Entries
                            // whose package cannot be found are left unattached.
                            if (other == null && !isDbClassLoadARPackage)
                            {
                                ARPackage.dbClassLoadARPackage(m_tresosDB, false);
                                isDbClassLoadARPackage = true;
                                other = (IARPackage) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof ARPackage)
                            {
                                if (((ARPackage) other).m_compuMethods == null)
                                    ((ARPackage) other).m_compuMethods = new LinkedHashMap<String, ICompuMethod>();
                                ((ARPackage) other).m_compuMethods.put(entry.getLast().getShortName(),
                                        entry.getLast());
                                ((ARPackage) other).m_dbIsSetCompuMethods.add(entry.getLast());
                            }
                        }
                    }
                    cache.setLoaded(dbGetType(), 3);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Guarantees a non-null map after any call, including the non-persistent and failed cases.
        synchronized (this)
        {
            if (m_compuMethods == null)
                m_compuMethods = new LinkedHashMap<String, ICompuMethod>();
        }
    }

    protected void dbSaveCompuMethod(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            // If the map was never loaded, it is replaced by an empty one and nothing is linked.
            if (m_compuMethods != null)
            {
                for (ICompuMethod o : m_compuMethods.values())
                    dbSetCompuMethod(o, ref);
            }
            else
                m_compuMethods = new LinkedHashMap<String, ICompuMethod>();
        }
    }

    protected void setConstantSpecifications_(Map<String, IConstantSpecification> constantSpecifications)
    {
        Map<String, ? extends IConstantSpecification> entities = getConstantSpecifications();
        if (entities != null)
        {
            for (IConstantSpecification entity : entities.values())
                removeConstantSpecification(entity);
        }
        if (constantSpecifications != null)
        {
            for (IConstantSpecification entity : constantSpecifications.values())
                addConstantSpecification(entity);
        }
    }

    protected LinkedHashMap<String, ConstantSpecification> getConstantSpecifications_()
    {
        dbLoadConstantSpecification(false);
        return (LinkedHashMap<String, ConstantSpecification>)((LinkedHashMap<? extends String, ? extends IConstantSpecification>)m_constantSpecifications);
    }

    @Override
    public void addConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException
    {
        Assert.assertNotNull("constantSpecification", constantSpecification);
        Assert.assertNotEmpty("constantSpecification.getShortName()", constantSpecification.getShortName());
        dbLoadConstantSpecification(false);
        // Re-adding the same instance does nothing. Another instance with the same name throws
        // code 1.
        if(m_constantSpecifications.containsKey(constantSpecification.getShortName()))
        {
            if(m_constantSpecifications.get(constantSpecification.getShortName()) == constantSpecification)
                return;
            else
                throw new TresosDBException( 1, "A child with this short name already exists" );
        }
        checkAddConstantSpecification(constantSpecification);
    ((ConstantSpecification)constantSpecification).nonRecursiveSetARPackage(this);
    }

    public void nonRecursiveAddConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException
    {
    dbLoadConstantSpecification(false);
    // No duplicate check: an entry with the same short name is overwritten.
    m_constantSpecifications.put(constantSpecification.getShortName(), constantSpecification);
        dbSetConstantSpecification(constantSpecification);
        clearShortNameCache();
    }

    private void checkAddConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException
    {
    // A null child passes the check, although the public add path asserts non-null first.
    if(constantSpecification == null)
        return;
    IClassEntity parent = ((IClassEntity) constantSpecification).modelGetParent();
    // A child from a database that has no parent is a root and is rejected. Children from another
    // database are rejected as well.
    if(constantSpecification.dbGetTresosDB() != null && parent == null)
        throw new TresosDBException( 3, "Cannot add root entity as child" );
    if(dbGetTresosDB() != null && constantSpecification.dbGetTresosDB() != null && dbGetTresosDB() != constantSpecification.dbGetTresosDB())
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
    if(constantSpecification instanceof IIdentifiableClassEntity)
        checkAddNewShortNameChild( (IIdentifiableClassEntity)constantSpecification );
    }

}
