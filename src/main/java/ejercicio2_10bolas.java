import java.util.ArrayList;
import java.util.List;

import processing.core.PApplet;
import processing.core.PFont;

public class ejercicio2_10bolas extends PApplet {

    List<Bola> bolas; //lista de bolas
    Bola bola1;


    /**
     * metodo que realiza las configuracion inicial para el dibujado de las diferentes "entidades graficas" que usaremos.
     * Se configura el tamaño de la pantalla; definimos que sea de 600x600 pixeles, 600 en x(Ancho) 600 en y(Altura),
     * y se crean las bolas.
     */
    @Override
    public void setup() {
        size(600, 600);
        //creando las bolas
        bolas = new ArrayList<Bola>();
        //asignando 10 bolas de radio 20
        for (int i = 0; i < 10; i++) {
            bolas.add(new Bola(20));
        }
        smooth();
    }

    /**
     * Metodo que se encarga de escribir/mostrar los datos en la ventana que esta siendo mostrada
     */
    @Override
    public void draw() {

        // A translucent black rectangle is drawn instead of clearing the screen, so earlier frames
        // fade gradually (alpha 100 of 255) and leave trails behind the balls.
        fill(0, 0, 0, 100); //fondo negro semitransparente, deja estela
        rect(0, 0, width, height);
        PFont font;
        font = loadFont("Ubuntu-48.vlw");
        textFont(font, 20);
        fill(0, 102, 153);
        text("Bolitas Rebotando", 15, 50); //mostramos el titulo del ejercicio
        fill(255);
        textFont(font, 30);
        text("Por: Carlos Mendoza Ruiz", 25, 75); //mostramos el autor
        //mostramos las instrucciones del ejercicio en la ventana
        textFont(font, 15);
        text("tecla 'a': todas azules", 15, 500);
        text("tecla 'r': todas rojas", 15, 520);
        text("tecla 'v': todas verdes", 15, 540);
        text("tecla '->': todas color aleatorio", 15, 560);

        for (Bola bola : bolas) {
            // The key is checked every frame while it is held, so the right arrow picks a new
            // random color for each ball on every frame.
            if (keyPressed) {
                //detectamos teclas
                if (key == 'r' || key == 'R') {
                    bola.relleno = color(255, 0, 0);
                }

                if (key == 'v' || key == 'V') {
                    bola.relleno = color(0, 255, 0);
                }

                if (key == 'a' || key == 'A') {
                    bola.relleno = color(0, 0, 255);
                }
                //detectamos la flecha derecha del teclado
                if (key == CODED && keyCode == RIGHT) {
                    bola.relleno = color(random(255), random(255), random(255));
                }
            }

            //movemos y pintamos cada bola
            bola.mover();
            bola.pintar();
        }
    }

    class Bola {
        int relleno; //variables de la bola
        int borde; //variables de la bola
        float posx; //variables de la bola
        float posy; //variables de la bola
        float velocidadx; //variables de la bola
        float velocidady; //variables de la bola
        float radio; //variables de la bola

        //constructor de la clase bola
        Bola(float tmpradio) { //parametros
            relleno = color(random(255), random(255), random(255)); //color aleatorio
            borde = color(0);
            radio = tmpradio;
            // Keeps the whole ball inside the window: with radius 20 and width 600, x falls
            // between 20 and 580.
            posx = random(0 + radio, width - radio); //posicion aleatoria
            posy = random(0 + radio, height - radio); //posicion aleatoria
            // Every ball starts with the same speed of 5 pixels per frame on both axes, so all of
            // them move diagonally in the same direction.
            velocidadx = 5;
            velocidady = 5;
        }

        public void pintar() { //pintar las bolas
            //sin borde
            noStroke();
            fill(relleno); //pinta el objeto con el color seleccionado
            ellipse(posx, posy, radio * 2, radio * 2);
        }

        public void mover() {
            //un solo ejercicio para definir el movimiento de las bolas en x como en y (mandamos al inverso, al negativo)
            posx += velocidadx;
            posy += velocidady;
            //margenes en ancho
            if (posx + radio > width || posx - radio < 0) {
                velocidadx *= -1;
            }
            //margenes en altura
            if (posy + radio > height || posy - radio < 0) {
                velocidady *= -1;
            }
        }

    }

    public static void main(String args[]) {
        PApplet.main(new String[] { "--bgcolor=#DFDFDF", "ejercicio2_10bolas" }); //color de fondo
    }
}
