/*
 * Describes an identifiable entity that groups ITlsCryptoServiceMapping objects and links to an
 * IARPackage.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

public interface ITlsConnectionGroup extends IEntity, IIdentifiable {
    //Connection
    public Set<? extends ITlsCryptoServiceMapping> getTlsConnections();
    
    /**
     * getTlsConnections returns Set<? extends ITlsCryptoServiceMapping>, and the compiler rejects
     * adds through that type. Membership therefore changes through this method and
     * removeTlsConnection.
     */
    public void addTlsConnection(ITlsCryptoServiceMapping tlsConnection) throws TresosDBException;
    
    public void removeTlsConnection(ITlsCryptoServiceMapping tlsConnection) throws TresosDBException;
    
    public boolean isTlsConnectionOptional();
    
    // ARPackage
    public IARPackage getARPackage();
    
    public IARPackage getValidARPackage();
    
    public boolean isARPackageValid();
    
    public boolean isARPackageOptional();
    
    public void setARPackage(IARPackage arPackage) throws TresosDBException;
}
